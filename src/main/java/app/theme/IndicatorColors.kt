// Missing from the tree, written from its caller (ui.animation.AnimationWordContent, the "identify the incorrect word"
// header in white bold text on the animation): the busy indicator's colours. Guess: white on a faint white track.
package app.theme

import androidx.compose.ui.graphics.Color

/** The indicator's arc. */
val IndicatorColor: Color = Color.White

/** The indicator's track behind the arc. */
val IndicatorTrackColor: Color = Color.White.copy(alpha = 0.3f)
