package lambdas

import app.content.ArmanContent
import arman.ui.MapUiState
import com.google.gson.Gson

/** The Arman map's merged one-argument lambdas, by kind (written from GameScreenViewModel, their only caller). */
@Suppress("UNCHECKED_CAST")
class IndexedLambda<in T, out R>(val kind: Int) : (T) -> R {
    override fun invoke(p1: T): R = when (kind) {
        // The game file's JSON parsed as the Arman map content.
        26 -> Gson().fromJson(p1 as String, ArmanContent::class.java)
        // The level arrows: enabled while the current level has a level before or after it.
        29 -> (p1 as MapUiState).let { state ->
            val level = state.currentLevel?.level
            val levels = state.content.levels.map { it.level }
            state.copy(
                previousLevelEnabled = level != null && levels.any { it < level },
                nextLevelEnabled = level != null && levels.any { it > level },
            )
        }
        else -> throw IllegalArgumentException("kind $kind")
    } as R
}
