package app.avatar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import app.speaking.LazyWordItems
import app.speaking.SpeakingSentence
import app.speaking.SpeakingViewModel
import D.n

/**
 * Missing from the tree, written from its caller (app.dictation.DictationScreenLambda mode 1, the speaking sentence list
 * in a LazyColumnList): the list's items, one per sentence of the first state, each drawn by the first commit's row
 * lambda app.speaking.LazyWordItems with the view model, the other five states and the nav controller in the order given.
 */
class LazyListContent(
    val sentences: State<*>, val viewModel: SpeakingViewModel, val second: State<*>, val third: State<*>,
    val fourth: State<*>, val fifth: State<*>, val sixth: State<*>, val navController: NavController,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val list = sentences.value as List<SpeakingSentence>
        val rows = LazyWordItems(list, viewModel, second, third, fourth, fifth, sixth, navController)
        scope.n(list.size, null, { null }, composableLambdaInstance(-1164208467, true, rows))
    }
}
