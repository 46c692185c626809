// Bridge to kotlin.jvm.internal.Intrinsics.checkNotNullParameter (p0, arguments swapped).
package g7

import kotlin.jvm.internal.Intrinsics

object t_2 {
    @JvmStatic
    fun p0(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)
}
