/*
 * Wraps a call to ShowStepItem in a composable function object that holds every argument as a
 * property. Invoking it passes those stored values on unchanged.
 */
package app.stepper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import steps.ShowStepItem

class StepIndicatorContent(
    val stepCount: Int,
    val currentStep: Int,
    val strokeWidth: Dp,
    val activeColor: Color,
    val inactiveColor: Color,
    val completedColor: Color,
    val textColor: Color,
    val passedStepIcon: ImageVector,
    val modifier: Modifier,
    changed: Int,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Only the stored properties are passed on; the composer and changed arguments of invoke
        // are not.
        ShowStepItem(
            stepCount,
            currentStep,
            strokeWidth,
            activeColor,
            inactiveColor,
            completedColor,
            textColor,
            passedStepIcon,
            modifier
        )
    }
}
