// Bridge to Guava's CollectPreconditions (b: checkEntryNotNull). It is package-private, which Kotlin cannot call, so
// it is reached reflectively.
package h6

import java.lang.reflect.InvocationTargetException

object r_2 {
    private val checkEntryNotNull by lazy {
        Class.forName("com.google.common.collect.CollectPreconditions")
            .getDeclaredMethod("checkEntryNotNull", Any::class.java, Any::class.java)
            .apply { isAccessible = true }
    }

    @JvmStatic fun b(key: Any?, value: Any?) {
        try {
            checkEntryNotNull.invoke(null, key, value)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }
}
