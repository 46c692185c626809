// Bridge to kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED.
package Xb

object a {
    /**
     * A static field, so Java coroutine code can compare a result against the suspension marker.
     */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
