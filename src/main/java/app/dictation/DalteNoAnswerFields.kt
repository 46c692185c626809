package app.dictation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.lesson.state.SelectedDictateWord

// The dictation answer field as WrapperLambda (kinds 0 and 1) replays it, lowered: DalteNo.X(..., composer, changed)
// runs the source composable of the same name (showAnswerField, which Java callers reach too, is a member of DalteNo).

@Suppress("UNCHECKED_CAST")
fun DalteNo.showAnswerFieldContent(
    modifier: SelectedDictateWord, text: String, state: DictationWordState?, callback: (String) -> Unit,
    onSubmit: () -> Unit, onDismiss: Boolean, composer: Composer, index: Int,
) {
    val content: @Composable () -> Unit = { app.dictation.showAnswerFieldContent(modifier, text, state, callback, onSubmit, onDismiss) }
    (content as (Composer, Int) -> Unit)(composer, index)
}
