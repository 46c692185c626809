// Merged lambda (written from its caller, WorkerCoroutine kind 22): kind 6 is the snapshot flow's reader. No body was
// given: it reads the captured function.
@file:Suppress("UNCHECKED_CAST")
package lists

class ScrollSnapshot(
    private val read: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = (read as () -> Any?).invoke()
}
