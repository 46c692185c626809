// The emoji font's load state as Compose text reads it: k_2 a state that is already settled, g_2 the EmojiCompat
// init callback that sets the pending state to true once the font has loaded (false if loading failed).
package h1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.emoji2.text.EmojiCompat

fun k_2(value: Boolean): State<Any?> = object : State<Any?> { override val value: Any? = value }

class g_2(private val loaded: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        loaded.value = true
    }

    override fun onFailed(throwable: Throwable?) {
        loaded.value = false
    }
}
