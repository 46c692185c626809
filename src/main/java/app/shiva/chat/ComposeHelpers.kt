// The lowered node and effect helpers its callers reach as statics: currentCompositeKeyHash (the composer's 64-bit
// composite key hash), updateNode (Updater.set: writes a node property on insertion or when the value changed) and
// launchedEffect (LaunchedEffect with two keys).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.shiva.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import kotlinx.coroutines.CoroutineScope

object ComposeHelpers {
    @JvmStatic fun currentCompositeKeyHash(composer: Composer): Long = composer.compositeKeyHashCode

    @JvmStatic fun updateNode(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
        Updater<Any>(composer).set(value, setter as Any.(Any?) -> Unit)
    }

    @JvmStatic fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
        val content: @Composable () -> Unit = {
            LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
