package app.common

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The lowered LazyColumn (F4.f_2.h, same arguments and default bits) under the name CourseAssistantContent calls. */
fun LazyList(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, flag: Boolean, overscrollEffect: Any?,
    content: Any, composer: Composer, changed: Int, mask: Int
) = F4.f_2.h(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, flag, overscrollEffect, content, composer, changed, mask)
