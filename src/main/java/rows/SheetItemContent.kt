package rows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import sheet.SheetViewModel

/**
 * Written from its one caller, the route table's kind 16: the course bottom sheet's row for item [index] of [items].
 * Kind 9, the only one named, shows the item's text; the sheet state and view model are kept for the row's owner.
 */
class SheetItemContent(val items: List<*>, val sheetState: State<*>, val viewModel: SheetViewModel, val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if ((changed and 0x91) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val item = items[index]
        val content: @Composable () -> Unit = { Text(item.toString()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
