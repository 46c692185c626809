package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.screen.lowered
import results.ResultLambda

/**
 * Missing from the tree, written from its caller (app.compose.ui.SummaryLambda's summary kind, lowered calls): the
 * summary's header (icon, title and subtitle on a tint of the colour, an optional trailing part) and its answer list
 * (each answer in the given mode, the action on a tap).
 */
object AnswerViews {
    @JvmStatic
    fun header(
        modifier: Modifier,
        color: Color,
        icon: Int,
        title: String,
        subtitle: String,
        trailing: (@Composable () -> Unit)?,
        composer: Composer,
        changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = lowered(composer, changed) {
        Row(
            modifier.fillMaxWidth().background(color.copy(alpha = 0.15f)).padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(icon), null)
            Column(Modifier.weight(1f)) {
                Text(title, color = color)
                Text(subtitle)
            }
            trailing?.invoke()
        }
    }

    @JvmStatic
    fun answerList(answers: List<*>, @Suppress("UNUSED_PARAMETER") mode: AnswerMode, onClick: ResultLambda, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                answers.forEach { answer ->
                    Text(answer.toString(), Modifier.fillMaxWidth().clickable { onClick(answer) }.padding(8.dp))
                }
            }
        }
}
