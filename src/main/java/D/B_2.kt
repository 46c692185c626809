// Bridge to androidx.compose.foundation.lazy.LazyListStateKt (a: rememberLazyListState, lowered).
package D

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object B_2 {
    @JvmStatic fun a(composer: Composer): LazyListState {
        val content: @Composable () -> LazyListState = { rememberLazyListState() }
        // Invoked in lowered form with changed flags 0; the state is remembered and saved at this
        // call's place in the caller's composition, so recompositions get the same LazyListState.
        return (content as (Composer, Int) -> LazyListState)(composer, 0)
    }
}
