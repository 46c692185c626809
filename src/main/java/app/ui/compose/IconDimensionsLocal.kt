// The icon dimensions local under the name AnimatedContentLambda consumes it by (app.ui.compose).
package app.ui.compose

val iconDimensionsLocal get() = app.fonts.iconDimensionsLocal
