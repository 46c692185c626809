/*
 * Replays LottieComposeHelpers.LottieAnimationWithAlpha with the arguments captured at
 * construction and the composer it is given.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ModifiedContentLambda(
    val index: Int,
    val modifier: Modifier,
    val enabled: Boolean,
    val padding: Int,
    val spacing: Float,
    val onClick: () -> Unit,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is always set on the stored flags before c0.b_2.D is applied; the p2 argument
        // plays no part.
        val changed = c0.b_2.D(changedFlags2 or 1)

        LottieComposeHelpers.LottieAnimationWithAlpha(
            index,
            modifier,
            enabled,
            padding,
            spacing,
            onClick,
            p1,
            changed,
            defaultFlags
        )

    }
}
