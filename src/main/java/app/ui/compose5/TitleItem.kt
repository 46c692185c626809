/*
 * Wraps TitleText as a three-argument function object so it can be passed where lazy-list item
 * content is expected.
 */
package app.ui.compose5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.compose5.TitleText

private object TitleItem : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer?, changed: Int) {
        // The item scope is ignored, and a null composer makes the !! throw.
        val content: @Composable () -> Unit = { TitleText() }
        (content as (Composer, Int) -> Unit)(composer!!, changed)
    }
}
