package app.textstyle

import androidx.compose.ui.graphics.Brush
import app.textlayout.Foreground

/** A text decoration (underline, line-through); NONE draws none. */
class Decoration(val mask: Int) {
    companion object {
        val NONE = Decoration(0)
    }
}

/** The foreground of a style that sets none: no brush, full alpha, unspecified colour. */
object NoForeground : Foreground {
    val INSTANCE: NoForeground get() = this
    override fun brush(): Brush? = null
    override fun alpha(): Float = 1.0f
    override fun color(): Long = 16L
}
