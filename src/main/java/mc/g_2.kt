// Bridge to kotlin.ranges.IntRange.
package mc

typealias g_2 = IntRange

/** IntRange as R8 calls its progression constructor (start, endInclusive, step 1). */
@Suppress("UNUSED_PARAMETER")
fun g_2(start: Int, endInclusive: Int, step: Int): g_2 = IntRange(start, endInclusive)
