// Bridge to Compose foundation's LazyLayoutIntervalContent.Interval.
package reminder

typealias s_2 = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval
