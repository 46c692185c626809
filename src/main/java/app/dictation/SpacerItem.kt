/*
 * Fills a lazy list item with an empty vertical gap whose height comes from the text dimensions
 * local.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.dictation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.itemHeight
import androidx.compose.ui.Modifier
import app.lesson.state.DimensionPresets
import app.ui.compose.textDimensionsLocal

internal object SpacerItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // The group is skipped when the flags report no change and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // With no dimensions provided, the small preset sets the height.
            val dimensions = composer.consume(textDimensionsLocal) ?: DimensionPresets.small
            val content: @Composable () -> Unit = { Spacer(Modifier.height(dimensions.itemHeight)) }
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
