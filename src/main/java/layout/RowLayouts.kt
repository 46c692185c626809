// Bridges to RowKt.rowMeasurePolicy (the RowPolicies holder) under the name these callers use.
package layout

typealias RowLayouts = RowPolicies
