// Written from its caller, CoroutineActions kind 4: what a visibility change reads and sets - shown, the lock that keeps
// a hide from closing, what a hide closes, and the action run on every change.
package app.visibility

class VisibilityTracker {
    var locked = false
    var shown = false
    var closeable: AutoCloseable? = null
    var onHidden: (() -> Unit)? = null
}
