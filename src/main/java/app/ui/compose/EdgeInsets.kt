// Bridge: compose foundation's PaddingValues(start, top, end, bottom), as the Java callers build it
// (`new EdgeInsets(p, p, p, p)`, dp given as Float; Java cannot call the Dp-mangled PaddingValues factory).
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class EdgeInsets(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
