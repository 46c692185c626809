package app.util

/**
 * One argument of a data class's copy$default as the Java update steps pass it (the fields in order, then the mask):
 * bit [index] of the mask set means the field keeps [kept], else it takes the argument.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> maskedArgument(values: Array<out Any?>, index: Int, kept: T): T =
    if ((values.last() as Int) and (1 shl index) != 0) kept else values[index] as T
