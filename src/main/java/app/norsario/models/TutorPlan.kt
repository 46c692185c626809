package app.norsario.models

import app.content.WordCoordinate

/**
 * Missing from the tree, written from its callers (tutorialHintPicker, GamePlayViewModel.onWordSwiped,
 * coroutine2.ListUpdateSuspend): a swipe tutorial to show, the cells of the word it guides ([coordinates], null when
 * the level has no word for it) and its [type]; [steps] are the same cells as grid pairs, as the play state takes them.
 */
data class TutorPlan(val coordinates: List<WordCoordinate>?, val type: TutorType) {
    @JvmField val steps: List<GridCord>? = coordinates?.map { it.row to it.col }
}
