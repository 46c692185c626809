// Bridges to androidx.compose.material.Colors (its getters under R8's letters, colours as packed Longs; callers import W.*).
package W

import androidx.compose.material.Colors

typealias Q_2 = Colors

// The letters follow the getters' names in alphabetical order with error and onError absent (R8 dropped
// them): k is the only boolean (isLight); a, j are the neutral backgrounds, f, g the strong ones that carry
// white, e the text colour, c the tint.
fun Colors.a(): Long = background.value.toLong()
fun Colors.b(): Long = onBackground.value.toLong()
fun Colors.c(): Long = onPrimary.value.toLong()
fun Colors.d(): Long = onSecondary.value.toLong()
fun Colors.e(): Long = onSurface.value.toLong()
fun Colors.f(): Long = primary.value.toLong()
fun Colors.g(): Long = primaryVariant.value.toLong()
fun Colors.h(): Long = secondary.value.toLong()
fun Colors.i(): Long = secondaryVariant.value.toLong()
fun Colors.j(): Long = surface.value.toLong()
fun Colors.k(): Boolean = isLight
