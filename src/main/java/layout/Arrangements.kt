// Bridges to androidx.compose.foundation.layout.Arrangement (Top, Start, Center, spacedBy) under the names these callers use.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/**
 * Holds fixed Arrangement values and spacedBy factories that callers reach as static members; top,
 * columnDefault and standard are all Arrangement.Top.
 */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    /**
     * columnDefault is the same Arrangement.Top as top, kept as a separate field name for its
     * callers.
     */
    @JvmField val columnDefault: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    /**
     * The Float overload wraps the value in Dp, so 8f becomes 8.dp; nothing is rounded or clamped.
     */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
    /**
     * With an alignment, spacedBy gives only a Horizontal arrangement, unlike the unaligned
     * overload, which rows and columns can both use.
     */
    @JvmStatic fun spacedByAligned(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)
    @JvmStatic fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
    @JvmStatic fun spacedByAligned(space: Dp, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space, alignment)
    /** A column's default arrangement under the name ConversationContent reads. */
    @JvmField val standard: Arrangement.Vertical = Arrangement.Top
}
