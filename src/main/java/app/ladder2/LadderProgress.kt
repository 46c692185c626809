package app.ladder2

import android.content.Context
import app.storage.DataStores
import java.lang.ref.WeakReference

/**
 * Missing from the tree, written from LadderGameViewModel.awaitDiceRoll: the stored board position (the count
 * onReachedEnd reads, 24 being the finished board) set to [position], only while the context is still reachable.
 */
suspend fun resetLessonProgress(contextRef: WeakReference<Context>, position: Int) {
    contextRef.get()?.let { context ->
        DataStores.getSpringAndSnake2(context).updateData { it.copy(last_coursor_position = position) }
    }
}

/** The answer state a newly held challenge starts from (LadderGameViewModel's diceFlow): no answer yet, a question. */
val LastLadderAndSnakeChallengeHolder.currentState: LadderChallengeAnswer
    get() = GameDefaults.DEFAULT_STATE.copy(challenge = challenge)
