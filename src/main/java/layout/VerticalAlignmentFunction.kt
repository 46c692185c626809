// Bridges to the vertical alignment lambda of Arrangement.spacedBy (B.d_2) under the name these callers use.
package layout

typealias VerticalAlignmentFunction = B.d_2
