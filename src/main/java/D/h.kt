// Bridges to androidx.compose.foundation.lazy.LazyListScope.
package D

typealias h = androidx.compose.foundation.lazy.LazyListScope
