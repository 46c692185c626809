// Bridges to the vertical alignment lambda of Arrangement.spacedBy (B.d_2) under the name these callers use.
package layout

import androidx.compose.foundation.layout.Arrangement

typealias VerticalAlignmentAdapter = B.d_2
