// Missing from the tree, written from its caller (app.dictation.AnimatedContentLambda): the icon dimensions used when
// none are provided, iconDimensionsLocal's own default.
package app.fonts

import app.lesson.state.IconSize

val defaultIconDimensions: IconSize get() = IconSize.DEFAULT
