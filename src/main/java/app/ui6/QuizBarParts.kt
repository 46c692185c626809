// Written from their one caller, app.quiz.ui2.QuizModeBar: the questions left, and a counter (icon and number on a tint).
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable fun Int.ProgressBar() = Text(toString())

@Composable
fun StatCounter(icon: ImageVector, count: Int, color: Color) =
    Row(Modifier.background(color), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null)
        Text(count.toString())
    }
