package navigation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Written from its caller, app.ui.compose2.ComposableLambda (another build's list scenes). Kind 0 (scene 10, the course
 * groups): a clicked group's index scrolls the list to it. Kinds 10, 11 and 15 (scenes 16, 17 and the last: voices,
 * exercises, lessons): the list's content, one line per item of the state's list; the holder and the nav controller
 * are handed on and not read by these plain rows.
 */
class GameNavigation2(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> (first as CoroutineScope).launch { (second as LazyListState).animateScrollToItem(arg as Int) }
            10, 11, 15 -> (arg as LazyListScope).items(((first as State<*>).value as? List<*>).orEmpty()) { Text(it.toString()) }
            else -> throw IllegalStateException("GameNavigation2 kind $kind is not written")
        }
    }
}
