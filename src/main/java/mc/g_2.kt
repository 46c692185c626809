// Bridge to kotlin.ranges.IntRange.
package mc

typealias g_2 = IntRange
