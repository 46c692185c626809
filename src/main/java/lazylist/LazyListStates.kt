// Bridge: the lowered call of rememberLazyListState() with its defaults (first item 0, offset 0).
package lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object LazyListStates {
    @JvmStatic
    fun rememberLazyListState(composer: Composer): LazyListState {
        // The lambda fills this holder, because a @Composable lambda cannot hand its value back to
        // this plain caller.
        var state: LazyListState? = null
        // Calling the lambda in its lowered (Composer, Int) form runs rememberLazyListState inside
        // the caller's composition, with 0 as the changed flags.
        val content: @Composable () -> Unit = { state = rememberLazyListState() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
        // The value is set here because the lambda runs synchronously above; if the lambda were
        // skipped, !! would throw.
        return state!!
    }
}
