package label

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.support.AppHelpers

/** Missing from the tree, written from its user (AppHelpers.ThemedText, kind 2): the text under the theme. */
class LabelContent(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(text) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Missing from the tree, written from its user (kind 18): recomposes AppHelpers.ThemedText. */
class LabelRestart(private val text: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = AppHelpers.ThemedText(text, composer, c0.b_2.D(changed or 1))
}
