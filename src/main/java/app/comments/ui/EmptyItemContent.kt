/*
 * Fills a lazy list item slot with a SectionHeader, drawn through app.screen.lowered with a zero
 * int.
 */
package app.comments.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

object EmptyItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        app.screen.lowered(composer, 0) { SectionHeader() }
    }
}
