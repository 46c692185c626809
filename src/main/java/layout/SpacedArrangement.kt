// Bridges to androidx.compose.foundation.layout.Arrangement.SpacedAligned (through B.i_2) under the name these callers use.
package layout

typealias SpacedArrangement = B.i_2
