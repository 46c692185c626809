package rows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import listitems.textRow
import androidx.compose.runtime.State
import sheet.SheetViewModel

/**
 * Written from its one caller, the route table's kind 16: the course bottom sheet's row for item [index] of [items].
 * Kind 9, the only one named, shows the item's text; the sheet state and view model are kept for the row's owner.
 */
class SheetItemContent(val items: List<*>, val sheetState: State<*>, val viewModel: SheetViewModel, val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        textRow(items[index], composer, changed)
    }
}
