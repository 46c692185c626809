/*
 * Lays out a horizontal progress bar with one equally weighted, pill-shaped segment per step,
 * spaced 8 dp apart, as a composable function object configured through its constructor
 * properties. Each segment's look depends on where its step number falls relative to currentStep:
 * earlier steps get a lineColor fill with passedStepIcon, the current step is drawn by
 * CurrentStepBar, and later steps get a plain pendingColor fill.
 */
package app.stepper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import steps.CurrentStepBar

class StepIndicatorRow(
    val modifier: Modifier,
    val stepCount: Int,
    val stepHeight: Dp,
    val currentStep: Int,
    val lineColor: Color,
    val activeColor: Color,
    val activeStripeColor: Color,
    val pendingColor: Color,
    val passedStepIcon: ImageVector,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Steps are 1-based: with stepCount 4 and currentStep 3, steps 1 and 2 are passed, 3
            // is current and 4 is pending. A stepCount below 1 leaves the row empty.
            for (step in 1..stepCount) {
                // One rounded segment per step
                Box(
                    modifier = Modifier
                        .height(stepHeight)
                        .weight(1f, true)
                        .clip(RoundedCornerShape(100)),
                ) {
                    when {
                        // If currentStep is above stepCount, every segment shows as passed; if it
                        // is below 1, every segment shows as pending.
                        step < currentStep -> {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(lineColor, CircleShape),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The icon is limited to 70% of the segment and kept square from
                                // the height first, so a 24 dp tall segment gets an icon about
                                // 16.8 dp across. The description carries the step number for
                                // accessibility.
                                Icon(
                                    imageVector = passedStepIcon,
                                    contentDescription = "Step $step completed",
                                    modifier = Modifier
                                        .fillMaxSize(0.7f)
                                        .aspectRatio(1f, true),
                                    tint = Color.White,
                                )
                            }
                        }

                        step == currentStep -> {
                            // The current segment fills its whole box and hands the active colors
                            // to CurrentStepBar.
                            CurrentStepBar(activeColor, activeStripeColor, Modifier.fillMaxSize(), 0f, 0f, 0)
                        }

                        else -> {
                            // A percent of 100 is capped at half the shorter side, so this gives
                            // the same pill ends as the outer clip.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(pendingColor, RoundedCornerShape(100)),
                            )
                        }
                    }
                }
            }
        }
    }
}
