// The column's measure policy (foundation-layout's ColumnMeasurePolicy is library-internal; ColumnPolicies hands out a MeasurePolicy).
package layout

typealias ColumnMeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
