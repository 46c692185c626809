// Bridges to the horizontal alignment lambda of Arrangement.spacedBy (B.c_2) under the name these callers use.
package layout

import androidx.compose.foundation.layout.Arrangement

typealias AlignmentAdapter = B.c_2
