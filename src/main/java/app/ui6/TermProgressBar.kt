// Missing from the tree, written from its caller (app.collect.AnimatedTermTransition, the education tab's term progress):
// a bar of the given height filled to progress, its fill shading from fromColor to toColor as it fills, over the track
// colour, with the label (the percent) beside it. Nothing in the tree says what the zero flag changes; it is not read.
@file:Suppress("UNUSED_PARAMETER")
package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import app.quiz.ui2.QuizComposables

@Composable
fun renderProgressBar(
    fromColor: Color, trackColor: Color, height: Float, progress: Float, modifier: Modifier, toColor: Color,
    atZero: Boolean, label: QuizComposables,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        LinearProgressIndicator(progress, Modifier.weight(1f).height(height.dp).padding(end = 8.dp), lerp(fromColor, toColor, progress), trackColor)
        label()
    }
}
