package app.layout

/** Sets a density-scaled layer effect, the default blend mode and clipping on the scope. */
class FixedSizeModifier (val widthFraction: Float, val heightFraction: Float,
                         val shape: Int, val clip: Boolean) : Function1<ModifierScope, Unit> {
    override fun invoke(scope: ModifierScope) {
        val width = widthFraction * scope.density.scale()
        val height = heightFraction * scope.density.scale()
        // Size is set only when both scaled sides are positive; a zero or negative side clears it
        // with null.
        scope.size(if (width > 0f && height > 0f) SizeSpec(width, height, shape) else null)
        scope.setBlend(BlendMode.Default)
        scope.setClip(clip)
    }
}
