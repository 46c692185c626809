// Bridge: foundation LazyLayoutItemProvider.
package F

typealias y_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
