// Bridges to androidx.compose.ui.layout.MeasurePolicy.
package M0

typealias S_2 = androidx.compose.ui.layout.MeasurePolicy
