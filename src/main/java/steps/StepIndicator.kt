package steps

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.stepper.DiagonalStripes
import app.stepper.StepIndicatorRow

/**
 * The bar of the current step: the colour with diagonal stripes moving across it. Spacing and width
 * in dp and the duration of one stripe step in ms; 0 takes 8 dp, 4 dp and 1000 ms.
 */
@Composable
fun CurrentStepBar(color: Color, stripeColor: Color, modifier: Modifier, stripeSpacing: Float, stripeWidth: Float, durationMillis: Int) {
    val spacing = if (stripeSpacing > 0f) stripeSpacing else 8f
    val width = if (stripeWidth > 0f) stripeWidth else 4f
    val offset = rememberInfiniteTransition().animateFloat(
        0f, spacing, infiniteRepeatable(tween(if (durationMillis > 0) durationMillis else 1000, easing = LinearEasing), RepeatMode.Restart)
    )
    Canvas(modifier) { DiagonalStripes(color, spacing.dp, width.dp, stripeColor, offset)(this) }
}

/** The step indicator: one segment per step, passed ones in the completed colour with the icon, the current one striped. */
@Composable
fun ShowStepItem(
    stepCount: Int, currentStep: Int, strokeWidth: Dp, activeColor: Color, inactiveColor: Color, completedColor: Color,
    textColor: Color, passedStepIcon: ImageVector, modifier: Modifier,
) {
    StepIndicatorRow(modifier, stepCount, strokeWidth, currentStep, completedColor, activeColor, textColor, inactiveColor, passedStepIcon)
        .invoke(currentComposer, 0)
}
