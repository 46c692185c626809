package wordscreen

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.content.ui.WordViewModel
import app.screen.lowered
import com.melritia.shiva.R
import com.melritia.shiva.model.content.Word
import M3.b

/** The word screen's top bar: the word as its title after a back button, and under it the word's meaning (the state's main translation). */
class TopBarContent(
    val navController: M3.i_2, val word: Word?, val uiState: MutableState<Any?>, val info: MutableState<Any?>,
    val viewModel: WordViewModel, val context: Context, val messageState: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            lowered(composer, 0) {
                androidx.compose.foundation.layout.Column {
                    app.widget.TopBar(word?.word.orEmpty(), R.drawable.ic_back) { navController.b() }
                    (uiState.value as app.content.ui.WordDetailUiState).mainTranslate?.let { androidx.compose.material.Text(it) }
                }
            }
        }
    }
}
