/*
 * Stores the arguments of an ItemRow call so that the row can be recomposed with the same item,
 * flags and modifier.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.ListItem
import app.ui.items.ItemRow

/** Recompose callback of [ItemRow]. */
class SpecLambda(
    val item: ListItem,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val modifier: Modifier,
    val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * Stored changed is ORed with 1 before updateChangedFlags, and the incoming int is ignored.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ItemRow(item, firstFlag, secondFlag, modifier, composer, updateChangedFlags(changed or 1))
    }
}
