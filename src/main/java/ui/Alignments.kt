// The layout alignments the lowered callers take by name (row items align vertically, column items horizontally).
package ui

import androidx.compose.ui.Alignment

/**
 * Several names here share one value: topStart and boxAlignment are both TopStart, and center,
 * badgeContent and iconContent are all Center. Each field is fixed once, so changing one name
 * leaves its twins as they are.
 */
object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val badgeContent: Alignment = Alignment.Center
    @JvmField val iconContent: Alignment = Alignment.Center
    /**
     * These are the horizontal alignments for column items. Apart from end and centerHorizontally,
     * every one is Start.
     */
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val end: Alignment.Horizontal = Alignment.End
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val columnItems: Alignment.Horizontal = Alignment.Start
    @JvmField val standard: Alignment.Horizontal = Alignment.Start
    /**
     * These are the vertical alignments for row items. Apart from top, every one is
     * CenterVertically.
     */
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val rowItems: Alignment.Vertical = Alignment.CenterVertically
}
