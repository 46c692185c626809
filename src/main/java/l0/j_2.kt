// Bridge to androidx.compose.runtime.saveable.RememberSaveableKt: c is rememberSaveable(*inputs) { init() } as a
// lowered caller makes it.
package l0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable

object j_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(inputs: Array<Any>, init: () -> Any?, composer: Composer, changed: Int): Any? {
        var result: Any? = null
        val content: @Composable () -> Unit = { result = rememberSaveable(*inputs) { init() as Any } }
        (content as (Composer, Int) -> Unit)(composer, changed)
        return result
    }
}
