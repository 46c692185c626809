package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** The theme composables these callers reach as statics (lowered form). */
object ThemeComposables {
    /** The content under the app's theme (app.theme.AppTheme { }). */
    @JvmStatic fun appTheme(content: ComposableLambda, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { app.theme.AppTheme { content.invoke(currentComposer, 0) } }
        (block as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
