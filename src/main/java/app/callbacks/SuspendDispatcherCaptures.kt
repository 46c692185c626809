package app.callbacks

import app.board.GameViewModel
import app.story2.StoryViewModel
import app.ui5.LadderAndSnakeViewModel
import kotlinx.coroutines.flow.StateFlow

// Names SuspendDispatcher's cases use on the view models FlowAdapter hands it (these wait in src/unbuilt with them).

/** Case 0's name for the search view model (its word pattern). */
typealias SearchViewModelRef = SearchViewModel

/** Case 8: the first [count] translations joined into one line (as the view model's formatList joins them). */
fun LadderAndSnakeViewModel.buildTranslationLine(translations: ArrayList<String>, count: Int): String =
    LadderAndSnakeViewModel.formatList(this, translations, count)

/** Case 13: the exchange screen's pages (the list the next-page action reads its last index from). */
class GamePages(val pages: StateFlow<*>)

val GameViewModel.pageState get() = GamePages(showingChat)

/** The last case: the story's cover is resolved in the story's own context. */
val StoryViewModel.baseUrl get() = context
