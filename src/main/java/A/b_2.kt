// Bridges to androidx.compose.foundation.internal.InlineClassHelperKt (throwIllegalArgumentException, throwIllegalStateException(ForNullCheck), throwIndexOutOfBoundsException).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package A

object b_2 {
    @JvmStatic fun a(message: String) = androidx.compose.foundation.internal.throwIllegalArgumentException(message)
    @JvmStatic fun c(message: String) = androidx.compose.foundation.internal.throwIllegalStateException(message)
    /**
     * Declared as Nothing, so Kotlin callers can use d where a value is expected.
     */
    @JvmStatic fun d(message: String): Nothing = androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck(message)
    @JvmStatic fun e(message: String) = androidx.compose.foundation.internal.throwIndexOutOfBoundsException(message)
}
