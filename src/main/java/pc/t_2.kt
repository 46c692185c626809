// Bridge to kotlin.text.StringsKt (StringsJVM: V replace, Q endsWith).
package pc

object t_2 {
    @JvmStatic
    fun V(string: String, oldValue: String, newValue: String): String = string.replace(oldValue, newValue)

    @JvmStatic
    fun Q(string: String, suffix: String, ignoreCase: Boolean): Boolean = string.endsWith(suffix, ignoreCase)
}
