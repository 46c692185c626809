/*
 * Builds the answer options for a selected challenge word and keeps their order stable across
 * repeated emissions. invoke copies the word into a fresh collector and runs invokeSuspend, which
 * never suspends and returns the list directly; the index argument is ignored. The remembered
 * order lives on the owning DictationViewModel in currentWord and cache, so collectors made for
 * the same owner share it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.dictation

import app.lesson.state.SelectedDictateWord
import com.melritia.shiva.model.content.firstIncorrectWord
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class IncorrectWordsCollector(
    val owner: DictationViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion),
    Function3<SelectedDictateWord?, Int, Continuation<List<String>>, Any?> {
    var selectedWord: SelectedDictateWord? = null

    override fun invoke(word: SelectedDictateWord?, index: Int, completion: Continuation<List<String>>): Any? {
        @Suppress("UNCHECKED_CAST")
        val collector = IncorrectWordsCollector(owner, completion as Continuation<Any?>)
        collector.selectedWord = word
        return collector.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val word = selectedWord
        var words: List<String> = emptyList()
        if (word != null) {
            val challenge = word.challenge
            if (challenge != null) {
                // Every entry equal to the first incorrect word is dropped, repeats included. If
                // incorrectWords is null, the correct word is the only option.
                val firstIncorrect = challenge.firstIncorrectWord()
                val incorrectWords = challenge.incorrectWords
                if (incorrectWords != null) {
                    val filtered = ArrayList<String>()
                    words = filtered
                    for (incorrectWord in incorrectWords) {
                        if (incorrectWord != firstIncorrect) {
                            filtered.add(incorrectWord)
                        }
                    }
                }
                // The correct word is mixed into the options in random order
                val options = words.toMutableList()
                options.add(challenge.correctWord)
                options.shuffle()
                words = options.toList()
            }
        }

        val correctWord = word?.correctWord
        // For a new word the shuffled order is remembered so later emissions keep it
        if (owner.currentWord != correctWord) {
            owner.currentWord = correctWord
            // Example: a first shuffle of [b, c, a] stores {b:0, c:1, a:2}. A later shuffle of [a,
            // b, c] for the same word is sorted back to [b, c, a].
            owner.cache = words.withIndex().associate { it.value to it.index }
        }

        val cache = owner.cache
        if (cache != null) {
            // sortedBy puts words missing from the cache first, because null keys compare lowest.
            // Repeated strings take the index of their last position.
            return words.sortedBy { cache[it] }
        }
        return words
    }
}
