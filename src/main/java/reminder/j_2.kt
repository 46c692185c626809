// Bridge to Compose foundation's IntervalList.Interval.
package reminder

typealias j_2 = androidx.compose.foundation.lazy.layout.IntervalList.Interval<s_2>
