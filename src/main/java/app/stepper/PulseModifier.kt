/*
 * Builds a background modifier whose colour comes from an Animatable kept in the composer's
 * remembered slot. Each composition reads the current colour of that Animatable, and a keyed
 * effect launches PulseAnimationCoroutine to drive the same instance. The Animatable starts at
 * fromColor, so the background shows fromColor until a pulse runs.
 */
package app.stepper

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

class PulseModifier(
    val fromColor: Color,
    val toColor: Color,
    val enabled: Boolean
) : Function3<Modifier, Composer, Int, Modifier> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(1238230277)
        composer.startReplaceableGroup(2110830082)
        // Composer.Empty marks the first composition; later compositions get the same Animatable
        // back, so recomposition does not reset a pulse that is already running.
        var remembered = composer.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = Animatable(fromColor, Color.VectorConverter(fromColor.colorSpace))
            composer.updateRememberedValue(remembered)
        }
        val flashColor = remembered as Animatable<Color, AnimationVector4D>
        composer.endReplaceableGroup()
        // Restarts the pulse whenever the enabled flag changes
        c0.b_2.f(composer, PulseAnimationCoroutine(enabled, flashColor, fromColor, toColor), enabled)
        // The background uses the colour the animation has reached at this composition, read
        // through flashColor.value.
        val result = modifier.background(flashColor.value, RectangleShape)
        composer.endReplaceableGroup()
        return result
    }
}
