/*
 * Captures the lesson flow value, four callbacks, the autoplay flag, the grammar speed, the screen
 * action function and the deferred action runner when it is constructed. Every time it is invoked
 * as a composable, it forwards all of them unchanged to showChoiceRow.
 */
package app.ui8

import app.actions.DispatchingCallback
import app.compose.actions.DeferredActionRunner
import app.game.screen.ScreenActionFunction
import app.grammar.GrammarSpeed
import app.ui.actions.ContentCallback
import app.ui6.showChoiceRow

import androidx.compose.runtime.Composable

class GrammarLambda(
    private val lessonFlow: Float,
    private val onChallengeAnswered: DispatchingCallback,
    private val onPlayerStateChanged: () -> Unit,
    private val onSpeechOutcome: ContentCallback,
    private val onContinue: DispatchingCallback,
    private val isAutoPlayEnabled: Boolean?,
    private val grammarMode: GrammarSpeed,
    private val queryState: ScreenActionFunction,
    private val actionHandler: DeferredActionRunner,
    changed: Int,
) : Lambda0 {

    @Composable
    override fun invoke() {
        // The arguments are positional and follow constructor order, so reordering either list
        // silently rebinds them. isAutoPlayEnabled is nullable and passed through without a
        // default.
        showChoiceRow(
            lessonFlow,
            onChallengeAnswered,
            onPlayerStateChanged,
            onSpeechOutcome,
            onContinue,
            isAutoPlayEnabled,
            grammarMode,
            queryState,
            actionHandler
        )
    }
}
