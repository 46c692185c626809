package text

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The text composables these callers reach as statics (lowered form). */
object TextComposables {
    /** A title: the text in the theme's title style (h6). */
    @JvmStatic fun title(changed: Int, composer: Composer, text: String, modifier: Modifier?) {
        val content: @Composable () -> Unit = { Text(text, modifier ?: Modifier, style = MaterialTheme.typography.h6) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
