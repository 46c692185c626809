// Bridges to androidx.compose.foundation.pager.PagerState.
package G

typealias F_2 = androidx.compose.foundation.pager.PagerState
