// app.actions2.h0_2: R8's merged function class; kind 23 is the empty frame callback app.purchase2.SuspendTask
// kind 4 waits one frame with (withFrameMillis { }).
package app.actions2

class h0_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        23 -> Unit
        else -> throw IllegalStateException("h0_2 kind $kind is not in this build")
    }
}
