// Bridges to androidx.compose.ui.layout.MeasurePolicy (the column policy B.y_2.a returns).
package B

typealias A_2 = androidx.compose.ui.layout.MeasurePolicy
