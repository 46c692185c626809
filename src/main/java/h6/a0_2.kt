// Bridge to Guava's ImmutableMap; e(n, keysAndValues, builder) is RegularImmutableMap.create, package-private, so it
// is reached reflectively. The builder here is TaggedHolder kind 15 (the merged ImmutableMap.Builder), not Guava's,
// so none is passed and a duplicate key throws at once.
package h6

import com.google.common.collect.ImmutableMap
import java.lang.reflect.InvocationTargetException

private val create by lazy {
    Class.forName("com.google.common.collect.RegularImmutableMap").getDeclaredMethod(
        "create", Int::class.javaPrimitiveType, Array<Any?>::class.java, ImmutableMap.Builder::class.java
    ).apply { isAccessible = true }
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun e(n: Int, keysAndValues: Array<Any?>, builder: Any?): ImmutableMap<Any?, Any?> = try {
    create.invoke(null, n, keysAndValues, null) as ImmutableMap<Any?, Any?>
} catch (e: InvocationTargetException) {
    throw e.cause ?: e
}
