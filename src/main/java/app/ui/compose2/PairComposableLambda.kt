package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.content.ui.WordDetailUiState

/**
 * A list item built from two captured values; kind selects it. Kind 18 (SwitchLambda kind 15): the word-detail
 * screen's related items, each example sentence with its translation below. Lowered: (item scope, composer, changed).
 */
class PairComposableLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            18 -> {
                {
                    val items = ((second as State<Any?>).value as WordDetailUiState).relatedItems
                    Column(Modifier.fillMaxWidth()) {
                        for (item in items) {
                            Text(item.sentence)
                            item.translate?.let { Text(it) }
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("PairComposableLambda kind $kind")
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
