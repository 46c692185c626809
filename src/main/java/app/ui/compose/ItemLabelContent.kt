package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Missing from the tree, written from its caller app.screen2.BoardContent (kinds 15 and 16: a pronunciation difficulty's
 * and a speech engine's button): the entry's name as the button's label.
 */
class ItemLabelContent(private val entry: Any?, private val kind: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text((entry as Enum<*>).name)
    }
}
