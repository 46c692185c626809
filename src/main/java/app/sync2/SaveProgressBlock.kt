package app.sync2

import app.progress.ProgressEntry
import com.melritia.shiva.model.datastore.Game
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller app.fetch.FetchContinuation (kind 14): the game store takes the
 * entry's Arman progress (teaser shown, hint and translate usages, level finished); its other values stay.
 */
class SaveProgressBlock(private val entry: ProgressEntry, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Game) -> Game {
    override suspend fun invoke(game: Game) = game.copy(
        armanTeaserShown = entry.armanTeaserShown, armanHint = entry.armanHint,
        armanTranslate = entry.armanTranslate, levelFinished = entry.levelFinished,
    )
}
