// The lowered Box (modifier, contentAlignment, content) as the lowered composables call it: the real Box through a
// composable lambda, its content the ComposableLambda they pass (BoxScope, Composer, Int).
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BoxLayout {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun box(modifier: Modifier, contentAlignment: Alignment, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body = content as androidx.compose.runtime.internal.ComposableLambda
        val box: @Composable () -> Unit = { Box(modifier, contentAlignment) { body(this, currentComposer, 0) } }
        (box as (Composer, Int) -> Unit)(composer, changed)
    }
}
