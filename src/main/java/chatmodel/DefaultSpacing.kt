package chatmodel

/** The spacing used when the theme provides none: the standard dimensions, as the other dimension fallbacks take. */
object DefaultSpacing {
    @JvmField val instance: Spacing = app.lesson.state.DimensionPresets.standardDimensions
}
