package app.theme

import app.lesson.state.Dimensions

// The challenge picture's width share under the name the challenge screen reads (the challenge image width).
val Dimensions.imageWidthFraction: Float get() = challengeImageWidth
