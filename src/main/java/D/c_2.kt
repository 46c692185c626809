// Bridges to androidx.compose.foundation.lazy.LazyItemScope.
package D

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
