package app.ui.widgets

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Missing from the tree, written from its caller (app.chat2.ChatBottomBarContent): the app's lazy column; a null
 * alignment or fling behaviour keeps the library's.
 */
@Composable
fun AppLazyColumn(
    modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, key: Any?,
    content: kotlin.jvm.functions.Function1<LazyListScope, Unit>,
) = LazyColumn(
    modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment ?: Alignment.Start,
    flingBehavior ?: ScrollableDefaults.flingBehavior(),
) { content.invoke(this) }
