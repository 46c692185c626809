/*
 * Composable function object: when called with a Composer, it renders FilterBottomSheet with the
 * filter list, sort flag, dismiss and item-selection callbacks, and the current selection captured
 * at construction.
 */
package app.filter

import callbacks.UnitFunctionReference
import widgets.FilterBottomSheet
import androidx.compose.runtime.Composer

class FilterSheet(
    val filterList: List<*>,
    val isFilterAndSort: Boolean,
    val onDismiss: () -> Unit,
    val onItemSelected: UnitFunctionReference,
    val selectedFilter: FilterSelection,
    i: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from a fixed constant; they do not depend on the changed bits the caller
        // passes in.
        val flags = c0.b_2.D(393)
        FilterBottomSheet(filterList, isFilterAndSort, onDismiss, onItemSelected, selectedFilter, composer, flags)
    }
}
