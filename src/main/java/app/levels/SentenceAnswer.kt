package app.levels

import app.content.GameContent
import app.norsario.models.FoundWordStats
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from NorsarioViewModel.wordProgress (content x level number, built `(3, null)`
 * like the other lambdas there): the level's hidden (bonus) words as the content gives them, none found yet.
 */
class SentenceAnswer(arity: Int, completion: Continuation<*>?) : suspend (GameContent, Int) -> FoundWordStats {
    override suspend fun invoke(content: GameContent, level: Int): FoundWordStats {
        val bonusWords = content.levels.firstOrNull { it.level_number == level }?.bonus_words ?: emptyList()
        return FoundWordStats(bonusWords.size, 0, 0, 0f, bonusWords)
    }
}
