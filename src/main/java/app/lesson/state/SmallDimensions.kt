package app.lesson.state

/** The small-screen (phone) preset under the names other callers import; DimensionDefaults is DimensionPresets. */
@JvmField val SmallDimensions: Dimensions = DimensionPresets.standardDimensions

@JvmField val smallDimensions: Dimensions = DimensionPresets.standardDimensions

typealias DimensionDefaults = DimensionPresets
