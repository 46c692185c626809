// Written from their one caller, app.quiz.ui2.QuizModeBar: the icons of its three counters (right answers, wrong
// answers, the starting question; the icons are a guess) and the text helpers it calls.
package app.quiz.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.List
import androidx.compose.ui.graphics.vector.ImageVector

val QuizMode.firstIcon: ImageVector get() = Icons.Filled.Check
val QuizMode.secondIcon: ImageVector get() = Icons.Filled.Close
val QuizMode.thirdIcon: ImageVector get() = Icons.Filled.List
