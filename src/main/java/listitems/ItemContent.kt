package listitems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Written from its one caller, the route table's kind 8: the lazy list's row for item [index] of [list]. Kind 5, the
 * only one named, shows the item's text; [callback] is kept for the row's owner.
 */
class ItemContent(val kind: Int, val list: List<*>, val callback: Function1<*, *>) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        textRow(list[index], composer, changed)
    }
}

/** A lowered lazy-list row that shows [item]'s text (the plain rows ItemContent, rows.SheetItemContent and
 * app.ui.compose2.MessageRowLambda draw). */
fun textRow(item: Any?, composer: Composer, changed: Int) {
    if ((changed and 0x91) == 0x90 && composer.skipping) {
        composer.skipToGroupEnd()
        return
    }
    val content: @Composable () -> Unit = { Text(item.toString()) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
