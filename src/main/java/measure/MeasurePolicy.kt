// Bridges to androidx.compose.ui.layout.MeasurePolicy.
package measure

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
