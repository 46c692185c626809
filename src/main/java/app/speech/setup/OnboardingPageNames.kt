// Written from its one caller, app.speech.setup.OnboardingBoxContent: a page's animation is its picture (the tree's
// pages carry no animations).
package app.speech.setup

val OnboardingPage.animation: Int get() = imageRes
