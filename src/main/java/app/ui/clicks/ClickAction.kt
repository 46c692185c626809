// Missing from the tree, written from its caller (app.shiva.chat's SwitchRow, kind 17): the click handler that runs the
// row's onChanged.
package app.ui.clicks

class ClickAction(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
