// Joins nb.b_2 (R8's name for the app's colour palette, imported as ColorPalette) to app.fonts.ColorPalette: its first
// series keeps the R8 letters in declaration order (a blue ... d orange ... g gray ... j white, then colorK, colorL ...).
package nb

import app.fonts.ColorPalette

object b_2 {
    @JvmField val a: Long = ColorPalette.blue
    @JvmField val d: Long = ColorPalette.orange
    @JvmField val g: Long = ColorPalette.gray
    @JvmField val l: Long = ColorPalette.colorL
    @JvmField val m: Long = ColorPalette.colorM
    @JvmField val n: Long = ColorPalette.colorN
}
