// Bridges to androidx.compose.foundation.layout.Arrangement.SpacedAligned (its constructor is private: built by spacedBy, then copy).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object i_2 {
    /**
     * spacedBy with a Dp is cast to SpacedAligned, and its copy then swaps in rtlMirror and the
     * alignment. A null alignment is stored as null.
     */
    @JvmStatic operator fun invoke(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?): Arrangement.HorizontalOrVertical =
        (Arrangement.spacedBy(Dp(space)) as Arrangement.SpacedAligned).copy(Dp(space), rtlMirror, alignment)

    /**
     * This unwraps the Dp to its float value and reuses the Float overload, so both paths build
     * the same arrangement.
     */
    @JvmStatic operator fun invoke(space: Dp, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?): Arrangement.HorizontalOrVertical =
        invoke(space.value, rtlMirror, alignment)
}
