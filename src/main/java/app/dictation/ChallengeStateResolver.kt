/*
 * Works out which ChallengeUiState to show for the selected dictation word, using the content, the
 * selected word and the list of all word states. invoke copies the three arguments into a fresh
 * resolver and runs invokeSuspend at once. Because the body has no suspending call, the state is
 * returned directly and never as COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.dictation

import app.lesson.state.SelectedDictateWord
import com.melritia.shiva.model.content.DictationContent
import com.melritia.shiva.model.content.firstIncorrectWord
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ChallengeStateResolver(
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion),
    Function4<DictationContent, SelectedDictateWord?, List<SelectedDictateWord>, Continuation<ChallengeUiState>, Any?> {
    /**
     * Set by invoke before invokeSuspend runs; on an instance not built through invoke, reading
     * the lateinit fields throws.
     */
    lateinit var content: DictationContent
    var selected: SelectedDictateWord? = null
    lateinit var allStates: List<SelectedDictateWord>

    override fun invoke(
        content: DictationContent,
        selected: SelectedDictateWord?,
        allStates: List<SelectedDictateWord>,
        completion: Continuation<ChallengeUiState>
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val resolver = ChallengeStateResolver(4, completion as Continuation<Any?>)
        resolver.content = content
        resolver.selected = selected
        resolver.allStates = allStates
        return resolver.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val dictation = content
        val word = selected
        val states = allStates

        //تلاش برای پیدا کردن یک جمله از لیست جملات در محتوای دیکته
        val sentence = dictation.sentences.firstOrNull { word != null && it.id == word.sentenceId }

        // A null selected word or an unmatched sentenceId leaves sentence null. challenges is then
        // empty, and the result falls through to NO_CHALLENGE.
        val challenges = sentence?.challenges ?: emptyList()

        val sentenceStates = ArrayList<SelectedDictateWord>()
        for (state in states) {
            if (sentence != null && state.sentenceId == sentence.id) sentenceStates.add(state)
        }

        // value is the first state in the same sentence whose correctWord equals the selected
        // word's correctWord; it can be null.
        val value = sentenceStates.firstOrNull { it.correctWord == word?.correctWord }

        // An answered word takes priority over the challenge check. If value is null, the result
        // is still CHALLENGE_ANSWERED, with all three fields null.
        if (word != null && word.isAnswered) {
            return ChallengeUiState(
                ChallengeMode.CHALLENGE_ANSWERED,
                value?.correctWord,
                value?.incorrectWord,
                value?.answerIsCorrect
            )
        }

        if (challenges.isNotEmpty()) {
            for (challenge in challenges) {
                // Only the first challenge whose first incorrect word equals the selected
                // incorrectWord counts. If a matching state exists, its answer is returned as
                // CHALLENGE_ANSWERED; otherwise the result is CHALLENGE_NOT_ANSWERED.
                if (challenge.firstIncorrectWord() == word?.incorrectWord) {
                    if (value != null) {
                        return ChallengeUiState(
                            ChallengeMode.CHALLENGE_ANSWERED,
                            value.correctWord,
                            value.incorrectWord,
                            value.answerIsCorrect
                        )
                    }
                    return ChallengeUiState(ChallengeMode.CHALLENGE_NOT_ANSWERED, null, null, null)
                }
            }
        }

        return ChallengeUiState(ChallengeMode.NO_CHALLENGE, null, null, null)
    }
}
