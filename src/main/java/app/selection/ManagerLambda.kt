package app.selection

/** The context menu's manager actions: kind 0 runs before select all, 1 selects all, 2 starts autofill. */
class ManagerLambda(private val manager: FieldSelectionManager, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> manager.beforeSelectAll()
            1 -> manager.selectAll()
            else -> manager.autofill()
        }
    }
}
