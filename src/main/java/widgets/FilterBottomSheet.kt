// Missing from the tree, written from its restart (app.filter.FilterSheet): the filter sheet's rows, lowered.
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.filter.FilterSelection
import app.filter.FilterSheet
import callbacks.UnitFunctionReference
import com.melritia.shiva.R
import app.screen.restartable

/**
 * One row per filter in [filterList], the [selectedFilter] marked; a row hands its filter to [onItemSelected], close runs
 * [onDismiss]. [isFilterAndSort] is taken as its caller passes it; the tree names no use of it. Its restart is FilterSheet.
 */
fun FilterBottomSheet(filterList: List<*>, isFilterAndSort: Boolean, onDismiss: () -> Unit, onItemSelected: UnitFunctionReference,
                      selectedFilter: FilterSelection, composer: Composer, changed: Int) {
    restartable(composer, 1193440571, changed and 1, FilterSheet(filterList, isFilterAndSort, onDismiss, onItemSelected, selectedFilter, changed)) {
        Column {
            for (filter in filterList) {
                Row(Modifier.clickable { onItemSelected(filter) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(filter == selectedFilter, { onItemSelected(filter) })
                    Text(filter.toString())
                }
            }
            TextButton(onDismiss) { Text(stringResource(R.string.component_close)) }
        }
    }
}
