// Bridge to coil-compose's AsyncImage as the lowered callers make it: the model (a uri, bitmap or drawable id), its
// description, the modifier and the content scale (null: Fit); the filter quality and masks leave the defaults.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
package K4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object m_2 {
    @JvmStatic fun c(
        model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, filterQuality: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
