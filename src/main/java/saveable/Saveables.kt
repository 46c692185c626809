// Bridges to androidx.compose.runtime.saveable.rememberSaveable(inputs, init) in its lowered form.
package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Each member forwards one call in the caller's composer; the content runs with changed 0, not the
 * changed it was given.
 */
object Saveables {
    @JvmStatic fun rememberSaveable(inputs: Array<out Any?>, init: () -> Any, composer: Composer, changed: Int): Any {
        // Wrapping rememberSaveable in a composable lambda lets it be run below as a plain
        // (Composer, Int) function.
        val content: @Composable () -> Any = { rememberSaveable(*inputs) { init() } }
        return (content as (Composer, Int) -> Any)(composer, 0)
    }
}
