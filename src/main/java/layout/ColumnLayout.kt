// Bridges to ColumnKt.columnMeasurePolicy (the ColumnPolicies holder) under the name these callers use.
package layout

typealias ColumnLayout = ColumnPolicies
