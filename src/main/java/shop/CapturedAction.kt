package shop

/**
 * Missing from the tree, written from N3.l_2 kind 8 (the practice screen's action, kind 10, with the practice view
 * model and the tracker): a merged no-argument action. Kind 10 has nothing in the view model to run (it has no
 * member), so it is a no-op there.
 */
class CapturedAction(private val kind: Int, private val viewModel: Any?, private val tracker: Any?) : () -> Unit {
    override fun invoke() {
        if (kind != 10) throw IllegalStateException("CapturedAction kind $kind is not written")
    }
}
