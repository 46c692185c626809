package app.difficulty.updates

import app.difficulty.Difficulty
import app.storage.UpdateApp2

/** Missing from the tree, written from SuspendLambdaContinuation kind 21: a system-settings change, [kind] picks it; 11 sets the speech pronunciation difficulty. */
class DifficultyUpdate(private val difficulty: Difficulty, private val kind: Int) : (UpdateApp2) -> UpdateApp2 {
    override fun invoke(settings: UpdateApp2): UpdateApp2 {
        check(kind == 11) { "DifficultyUpdate kind $kind is not written" }
        return settings.copy(speechPronunceDifficulty = difficulty)
    }
}
