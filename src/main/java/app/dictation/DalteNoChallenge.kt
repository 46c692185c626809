package app.dictation

import androidx.compose.runtime.Composer
import app.lesson.state.SelectedDictateWord
import app.screen.lowered

// The dictation challenge as ChallengeButtonsLambda replays it, lowered: runs the source composable showChallenge
// (the typed text goes to onSubmit, onDismiss moves on; challengeButtons are the word choices).
@Suppress("UNCHECKED_CAST")
fun DalteNo.showChallenge(
    state: DictationWordState?, item: SelectedDictateWord, title: String?, onSubmit: (Any?) -> Any?, onDismiss: () -> Unit,
    enabled: Boolean, challengeButtons: List<*>, composer: Composer, index: Int,
) = lowered(composer, index) {
    app.dictation.showChallenge(state, item, title, { onSubmit(it) }, onDismiss, enabled, challengeButtons as List<String>)
}
