// Bridges to Arrangement.SpacedAligned (through B.i_2) under the name these callers use.
package layout

typealias SpacedAligned = B.i_2
