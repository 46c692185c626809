// app.jaldatec.ScreenContentLambda (kind 20) reads the large padding under this name: the presets' high general padding.
package app.jaldatec

import app.lesson.state.Dimensions

val Dimensions.largePadding: Float get() = generalPaddingHigh
