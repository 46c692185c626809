// Bridges to androidx.compose.ui.layout.MeasureScope.
package M0

typealias U_2 = androidx.compose.ui.layout.MeasureScope
