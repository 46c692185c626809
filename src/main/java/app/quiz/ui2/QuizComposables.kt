/*
 * Compose pieces for the quiz: a callable class showing a number in Persian digits with an
 * optional percent sign, and an empty-state button whose label depends on the quiz mode.
 */
package app.quiz.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.core.primaryButtonStyle
import app.core.toPersianDigits
import app.theme.contentPadding
import app.ui.compose.LocalDimensions
import app.ui.dimens.DefaultDimensions
import app.ui.text.numberTextStyle
import app.ui.util.IconTextButton
import com.melritia.shiva.R

/**
 * Invoking an instance renders a centered row; checkIndex and textStyle are lambdas, so they are
 * read on each recomposition instead of once.
 */
class QuizComposables(
    private val checkIndex: () -> Int,
    private val textStyle: @Composable () -> TextStyle,
    private val hidePercent: Boolean,
) {
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(checkIndex().toString().toPersianDigits(), style = textStyle())
            // With hidePercent true only the number shows; otherwise a bold caption-sized % in
            // onPrimary follows it.
            if (!hidePercent) {
                Text(
                    "%",
                    style = numberTextStyle(
                        MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.onPrimary,
                            fontWeight = FontWeight.Bold
                        )
                    )
                )
            }
        }
    }
}

@Composable
fun QuizEmptyContent(visible: Boolean, quizMode: QuizMode, onAction: () -> Unit) {
    // Nothing is emitted when visible is false, so callers can keep the call in place and toggle
    // it.
    if (visible) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Falls back to DefaultDimensions when LocalDimensions provides no value.
            val dimens = LocalDimensions.current ?: DefaultDimensions
            // The label is title_res_3c5 only in QuizMode.QUIZ; every other mode gets
            // quiz_composables_3c1.
            IconTextButton(
                Modifier.padding(dimens.contentPadding),
                primaryButtonStyle(),
                true,
                if (quizMode == QuizMode.QUIZ) R.string.title_res_3c5 else R.string.quiz_composables_3c1,
                R.drawable.quiz_composables_185,
                onClick = onAction
            )
        }
    }
}
