package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.lowered

/** Written from app.ui.compose2.ComposableLambda scene 10 (another build's course groups), lowered form. */
object ComposeHelpersKt {
    /** The course groups in [listState]'s list, one line each; a click hands the group's index to onGroupClick. */
    @JvmStatic
    fun courseGroups(groups: List<*>, listState: LazyListState, onGroupClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            LazyColumn(state = listState) {
                itemsIndexed(groups) { index, group -> Text(group.toString(), Modifier.clickable { onGroupClick(index) }) }
            }
        }
}
