package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose's mutableStateOf under the name TaggedHolder tag 11 uses. */
object StateFactory {
    @JvmStatic fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
}
