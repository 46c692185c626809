package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Lays out a challenge's answer options one under the other. */
@Composable
fun AnswerFlow(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        content()
    }
}

/** Shows the correct answer of a finished challenge. */
@Composable
fun CorrectAnswerText(text: String) {
    Text(text = text, color = Color(0xFF2E7D32), modifier = Modifier.padding(8.dp))
}

/** Shows the user's wrong answer (or a fixed label) of a finished challenge. */
@Composable
fun IncorrectAnswerText(text: String) {
    Text(text = text, color = Color(0xFFC62828), modifier = Modifier.padding(8.dp))
}
