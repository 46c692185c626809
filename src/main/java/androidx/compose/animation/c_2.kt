// Bridges to androidx.compose.animation.AnimationModifierKt.animateContentSize (with its default spec and listener).
package androidx.compose.animation

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
