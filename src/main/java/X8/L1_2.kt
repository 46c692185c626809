// X8.L1_2: R8's merged function class; kind 1 is withFrameMillis' adapter (frame time in nanoseconds to the
// millisecond callback [block]), as app.purchase2.SuspendTask kind 4 hands it to withFrameNanos.
package X8

class L1_2(@JvmField val kind: Int, @JvmField val block: Any?) : (Long) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long): Any? = when (kind) {
        1 -> (block as (Any?) -> Any?).invoke(frameTimeNanos / 1_000_000L)
        else -> throw IllegalStateException("L1_2 kind $kind is not in this build")
    }
}
