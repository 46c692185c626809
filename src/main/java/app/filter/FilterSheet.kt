package app.filter

import callbacks.UnitFunctionReference
import widgets.FilterBottomSheet

class FilterSheet(
    val filterList: List<*>,
    val isFilterAndSort: Boolean,
    val onDismiss: () -> Unit,
    val onItemSelected: UnitFunctionReference,
    val selectedFilter: FilterSelection,
    i: Int,
) : Function2<c0.o_2, Int, Unit> {
    /**
     * The incoming changed bits are ignored; FilterBottomSheet always receives the flags computed
     * from D(393).
     */
    override fun invoke(composer: c0.o_2, changed: Int) {
        val flags = c0.b_2.D(393)
        FilterBottomSheet(filterList, isFilterAndSort, onDismiss, onItemSelected, selectedFilter, composer, flags)
    }
}
