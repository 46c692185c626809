package dimens

/** Missing from the tree, written from its caller app.talvilia.ListSectionContent: the dimensions used without a provided one. */
object DimensDefaults {
    @JvmField val small: Dimens = app.lesson.state.smallDimensions
}
