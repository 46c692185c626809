/*
 * Re-invokes showChallenge with the dictation state, word, title, handlers, enabled flag and
 * button list captured at construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dictation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.actions.DispatchingCallback
import app.lesson.state.SelectedDictateWord

/**
 * challengeButtons is a star-projected list, so its element type is not checked here.
 */
internal class ChallengeButtonsLambda(
    private val state: DictationWordState,
    private val item: SelectedDictateWord,
    private val title: String,
    private val onSubmit: DispatchingCallback,
    private val onDismiss: CurrentWordClickLambda,
    private val enabled: Boolean,
    private val challengeButtons: List<*>,
    changed: Int,
) : (Composer, Int) -> Unit {
    // The flags handed to the constructor are not used; the call always passes fixed ones.
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is not read either; the same constant goes through
        // updateChangedFlags on every call.
        DalteNo.showChallenge(
            state = state,
            item = item,
            title = title,
            onSubmit = onSubmit,
            onDismiss = onDismiss,
            enabled = enabled,
            challengeButtons = challengeButtons,
            composer = composer,
            index = updateChangedFlags(2097217),
        )
    }
}
