// Bridge: the name the code uses for android.graphics.PathEffect.toComposePathEffect().
package androidx.compose.ui.graphics

fun android.graphics.PathEffect.asComposePathEffect(): PathEffect = toComposePathEffect()
