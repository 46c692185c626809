package reminder

/**
 * The colors (a_5) and offsets (b) of a gradient, as TaggedHolder.inflateGradient fills them; androidx.core's own
 * GradientColorInflaterCompat.ColorStops is package-private with final fields.
 */
class ColorStops {
    var a_5: Any? = null
    var b: Any? = null
}
