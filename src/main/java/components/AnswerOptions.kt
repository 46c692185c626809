/*
 * Every option is drawn by one outlined button that differs only in a chip or a full-width row
 * look. The single-pick items go through PickedOption, which collects the answer's text state and
 * marks the option when it equals that text. Arranged-sentence chips mark a piece found among the
 * answer's words and place it on click. Each button is enabled only while the course progress is
 * not FINISHED.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import answers.ChoiceAnswer
import answers.OptionAnswer
import answers.PickedAnswer
import app.course.CourseProgress
import app.ui.compose4.ContentUi
import course.ProgressState

// Option rows and chips of a challenge: each shows its text, marks the selected one, and selects it on
// click while the challenge is not finished.

@Composable
private fun AnswerOptionButton(text: String, selected: Boolean, enabled: Boolean, chip: Boolean, onClick: () -> Unit) {
    // Both corner values are percentages: 50 makes a pill-shaped chip, 8 slightly rounds a row.
    // The selected option gets a 2 dp blue border, the others 1 dp grey.
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(if (chip) 50 else 8),
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) Color(0xFF1565C0) else Color.Gray),
        modifier = if (chip) Modifier.padding(4.dp) else Modifier.fillMaxWidth().padding(horizontal = 8.dp),
    ) {
        Text(text)
    }
}

@Composable
private fun PickedOption(option: String, courseProgress: CourseProgress, answer: PickedAnswer, chip: Boolean) {
    // Selection is exact text equality, so the answer "cat" marks the option "cat" but not "Cat".
    val selected = answer.answerText.collectAsState().value == option
    AnswerOptionButton(option, selected, courseProgress.currentState != ProgressState.FINISHED, chip) {
        answer.select(option)
    }
}

@Composable
fun ChoiceOptionItem(option: String, courseProgress: CourseProgress, choice: ChoiceAnswer, contentUi: ContentUi) =
    PickedOption(option, courseProgress, choice, chip = false)

/** An arranged sentence's piece: marked while placed; a click places it or takes it out. */
@Composable
fun ChoiceOptionChip(option: String, courseProgress: CourseProgress, choice: ChoiceAnswer, contentUi: ContentUi) =
    AnswerOptionButton(option, option in choice.answerText.collectAsState().value.split(" "), courseProgress.currentState != ProgressState.FINISHED, chip = true) {
        choice.place(option)
    }

@Composable
fun OptionItem(option: String, courseProgress: CourseProgress, choice: OptionAnswer, contentUi: ContentUi) =
    PickedOption(option, courseProgress, choice, chip = false)

@Composable
fun OptionChip(option: String, courseProgress: CourseProgress, choice: OptionAnswer, contentUi: ContentUi) =
    PickedOption(option, courseProgress, choice, chip = true)

/** The question of a challenge as plain text. */
@Composable
fun QuestionText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier)
}
