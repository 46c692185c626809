// Bridges to Arrangement.SpacedAligned (through B.i_2) under the name these callers use.
package layout

import androidx.compose.foundation.layout.Arrangement

typealias SpacedAligned = B.i_2
