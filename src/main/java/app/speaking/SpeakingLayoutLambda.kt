/*
 * Builds the composable for one sentence row. The row is a full-width clickable column with a
 * background taken from a State color. It holds a row with the answer marker and the sentence
 * text, then the translation and the pronunciation controls. Spacing comes from LocalDimensions,
 * or from the standard presets when none is provided, and enabled is passed to every child.
 */
package app.speaking

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.filter.ScreenLambda
import app.fonts.LocalDimensions
import app.lesson.state.DimensionPresets
import app.quiz.actions.ActionRunner
import course.ui.DelegateAction

fun speakingLayoutLambda(
    state: SpeakingSentenceState,
    enabled: Boolean,
    onClick: SentenceClickAction,
    itemPadding: Dp,
    background: State<Color>,
    interactionSourceFactory: Boolean,
    handleAction: ActionRunner,
    stringResolver: DelegateAction,
    speakingPrompt: ScreenLambda,
): @Composable () -> Unit = {
    val modifier = Modifier.fillMaxWidth().background(background.value)
        .clickable(
            enabled = !state.isCurrentSelected && !enabled,
            onClick = { onClick() },
        )
        .wrapContentHeight()
        .padding(itemPadding)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            (LocalDimensions.current?.generalPaddingLow ?: DimensionPresets.standardDimensions.generalPaddingLow).dp,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                (LocalDimensions.current?.generalPadding
                    ?: DimensionPresets.standardDimensions.generalPadding).dp,
            ),
            verticalAlignment = Alignment.Top,
        ) {
            renderAnswerState(state)
            CourseUiKt.sentenceText(state, speakingPrompt, enabled, currentComposer, 0)
        }
        TranslationText(state, enabled)
        // Wrapping handleAction in a new lambda means it runs only when the controls fire it.
        PronunciationControls(state, interactionSourceFactory, { handleAction() }, stringResolver, enabled)
    }
}
