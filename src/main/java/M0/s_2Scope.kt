// Bridges to androidx.compose.ui.layout.IntrinsicMeasureScope.
package M0

typealias s_2 = androidx.compose.ui.layout.IntrinsicMeasureScope
