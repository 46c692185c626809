/*
 * Wraps a bound function reference as an example-sentence click callback that casts its receiver
 * to WordDetailViewModel and speaks the sentence text.
 */
package app.content.ui

import com.melritia.shiva.model.content.Word

class SentenceClickHandler(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.FunctionReference(arity, receiver, owner, name, signature, flags),
    (Word.Sentence) -> Any? {
    override fun invoke(sentence: Word.Sentence) {
        // A receiver of any other type fails here with a ClassCastException.
        val viewModel = receiver as WordDetailViewModel
        viewModel.speaker.speak(sentence.sentence)
    }
}
