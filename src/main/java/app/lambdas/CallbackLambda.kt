package app.lambdas

import app.dictation.DictationViewModel
import app.lesson.state.SelectedDictateWord
import app.lesson.state.ShowingDictateSentence

/**
 * Callbacks of several screens in one class; kind selects which one runs, first and second are
 * cast per kind. Kind 5: a click at a character offset of a dictation sentence (second) selects
 * the word there in the dictation view model (first).
 */
class CallbackLambda(val kind: Int, val first: Any?, val second: Any?) : () -> Unit, (Int) -> Unit {
    override fun invoke() = invoke(0)

    override fun invoke(offset: Int) {
        when (kind) {
            5 -> {
                val viewModel = first as DictationViewModel
                val sentence = second as ShowingDictateSentence
                val text = sentence.annotatedSentence.text
                if (offset < 0 || offset >= text.length || !text[offset].isLetterOrDigit()) return
                var start = offset
                while (start > 0 && text[start - 1].isLetterOrDigit()) start--
                var end = offset
                while (end < text.length && text[end].isLetterOrDigit()) end++
                val word = text.substring(start, end)
                viewModel.selectWord(SelectedDictateWord(sentence.sentenceId, word, word, null, start, geometryOffset = null))
            }
            else -> throw IllegalArgumentException("CallbackLambda kind $kind")
        }
    }
}
