package app.insets

/** The dimension presets under the name HorizontalPagerBoxContent uses. */
typealias DimensionsDefaults = app.lesson.state.DimensionPresets
