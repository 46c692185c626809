package app.graphics

/** A text shadow: colour (packed), offset (packed) and blur radius; NONE draws none. */
class ShadowSpec(val color: Long, val offset: Long, val blurRadius: Float) {
    companion object {
        val NONE = ShadowSpec(0L, 0L, 0.0f)
    }
}
