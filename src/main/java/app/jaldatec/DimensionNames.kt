// app.jaldatec.ScreenContentLambda (kind 20) reads the large padding under this name: the presets' high general padding.
package app.jaldatec

import app.lesson.state.Dimensions

val Dimensions.largePadding: Float get() = generalPaddingHigh

// DashboardLambda's sizes under its names, from the presets: paddings from the general padding (as app.theme's
// horizontalPadding), heights from the button and the linear progress bars.
val Dimensions.contentHorizontalPadding: Float get() = generalPadding
val Dimensions.horizontalPadding: Float get() = generalPadding
val Dimensions.topSpacing: Float get() = generalPaddingHigh
val Dimensions.btnHeight: Float get() = button
val Dimensions.progressBarHeight: Float get() = normalLinearProgressBar
val Dimensions.scoreBarHeight: Float get() = bigLinearProgressBar
