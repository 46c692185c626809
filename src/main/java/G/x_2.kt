// Bridges to androidx.compose.foundation.pager.PagerScope.
package G

typealias x_2 = androidx.compose.foundation.pager.PagerScope
