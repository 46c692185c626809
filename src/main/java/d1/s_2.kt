// Bridges to androidx.compose.ui.text.font.FontWeight (constants as companion extensions; callers import d1.*).
package d1

import androidx.compose.ui.text.font.FontWeight

/**
 * Letters a to f give the numeric weights; W800 has no letter here.
 */
val FontWeight.Companion.a: FontWeight get() = W300
val FontWeight.Companion.b: FontWeight get() = W400
val FontWeight.Companion.c: FontWeight get() = W500
val FontWeight.Companion.d: FontWeight get() = W600
val FontWeight.Companion.e: FontWeight get() = W700
val FontWeight.Companion.f: FontWeight get() = W900
/**
 * In Compose, Light through ExtraBold equal W300 through W800, so a and g give one weight.
 */
val FontWeight.Companion.g: FontWeight get() = Light
val FontWeight.Companion.h: FontWeight get() = Normal
val FontWeight.Companion.i: FontWeight get() = Medium
val FontWeight.Companion.j: FontWeight get() = SemiBold
val FontWeight.Companion.k: FontWeight get() = Bold
val FontWeight.Companion.l: FontWeight get() = ExtraBold

/**
 * Compares numeric weights, so W400.a(W700) is negative and equal weights give zero.
 */
fun FontWeight.a(other: FontWeight): Int = compareTo(other)
