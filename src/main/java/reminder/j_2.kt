// Bridge to Compose foundation's IntervalList.Interval.
package reminder

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

typealias j_2 = androidx.compose.foundation.lazy.layout.IntervalList.Interval<LazyLayoutIntervalContent.Interval>
