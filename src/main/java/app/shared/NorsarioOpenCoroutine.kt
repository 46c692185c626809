package app.shared

import app.coroutine2.NorsarioViewModel
import app.fetch.NavActionHandler
import app.norsario.models.WordPlaceHolder

/**
 * Missing from the tree, written from NorsarioOpenHandler (kind 23): opening a word placeholder of the play board
 * finds the content word it stands for and hands it to the navigation handler (the word's page); a placeholder with
 * no matching word opens nothing.
 */
class NorsarioOpenCoroutine(
    private val viewModel: NorsarioViewModel,
    private val placeHolder: WordPlaceHolder,
    private val navHandler: NavActionHandler,
    private val kind: Int
) {
    suspend fun run() {
        viewModel.norsarioManager.findWordMatch(placeHolder) { navHandler(it) }
    }
}
