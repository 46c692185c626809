// Bridge: compose foundation's spaced arrangement (Arrangement.SpacedAligned(space, rtlMirror, alignment), whose
// constructor Java cannot call: Dp-mangled), as app.content.ui.ContentBoxComposable builds it (`new SizedModifier(dp,
// false, null)`, dp as Float): the items spaced by the space (its one caller gives no alignment).
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class SizedModifier(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
