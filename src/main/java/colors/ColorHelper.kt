package colors

/** Colour-int helpers (written from their caller, app.shadow.ShadowPaints). */
object ColorHelper {
    /** [color] with its alpha replaced by [alpha] (0-255). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = (color and 0x00ffffff) or (alpha shl 24)
}
