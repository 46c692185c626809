// Bridge to kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED.
package intrinsics

object CoroutineSingletons {
    /**
     * Same marker object, so identity checks against it still hold.
     */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
