package app.dictation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Written from their caller, ui.ScreenContentLambda (kinds 0, 3 and 4); missing from the tree.

/** The dictation dashboard's section: each item of [items], shown as its text; a click hands that item to [onClick]. */
@Composable
fun DictationDashboardSection(items: List<*>, onClick: (Any?) -> Unit) {
    Column {
        for (item in items) Text(item.toString(), Modifier.clickable { onClick(item) })
    }
}

/**
 * A LazyColumn under the argument order its callers use (that of the lowered F4.f_2.h): a null argument keeps
 * LazyColumn's default. [reverseLayout] is taken as given; [overscroll] is taken as its callers pass it (always null).
 */
@Composable
fun ScrollableList(
    modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean,
    @Suppress("UNUSED_PARAMETER") overscroll: Any?, content: LazyListScope.() -> Unit,
) = LazyColumn(
    modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
    verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start,
    flingBehavior ?: ScrollableDefaults.flingBehavior(), content = content,
)
