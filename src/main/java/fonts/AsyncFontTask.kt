@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package fonts

import androidx.compose.ui.text.font.AsyncFontListLoader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The route table's kind 11 launches it (kind 2): the async font list loader loads its fonts. */
class AsyncFontTask(val loader: Any?, continuation: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (loader as AsyncFontListLoader).load()
    }
}
