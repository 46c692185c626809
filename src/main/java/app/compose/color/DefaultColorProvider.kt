// Written from its one caller, app.fonts.ResumeOnPairInvoke: the text dimensions it provides (the standard preset).
package app.compose.color

object DefaultColorProvider {
    @JvmField val DEFAULT: app.lesson.state.Dimensions = app.lesson.state.DimensionPresets.standardDimensions
}
