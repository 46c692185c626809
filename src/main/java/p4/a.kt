// Bridge: androidx.tracing's TraceApi29Impl under its R8 name: c is isEnabled (android.os.Trace.isEnabled, API 29+).
package p4

object a {
    @JvmStatic fun c(): Boolean = android.os.Trace.isEnabled()
}
