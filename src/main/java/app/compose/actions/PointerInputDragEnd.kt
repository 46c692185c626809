// Written from its caller, PointerInputHandler (kind 8): the end of a swipe over the letter grid runs the board's action.
package app.compose.actions

class PointerInputDragEnd(@Suppress("UNUSED_PARAMETER") kind: Int, private val holder: () -> Unit) : () -> Unit {
    override fun invoke() = holder()
}
