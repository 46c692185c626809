package scaffoldui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The screen scaffold as WordComposables.showWordScreen calls it, lowered: the background colour (0), the top bar (2),
 * the bottom bar (3), the content (4) and the snackbar host (6) as lowered lambdas; the other slots are left to their
 * defaults by its callers and are not used.
 */
object AppScaffold {
    @JvmStatic fun show(
        background: Long, p1: Boolean, topBar: Any?, p3: Any?, content: Any?, p5: Any?, snackbarHost: Any?,
        p7: Any?, p8: Any?, p9: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        fun part(lambda: Any?): @Composable () -> Unit = { (lambda as ((Composer, Int) -> Unit)?)?.invoke(androidx.compose.runtime.currentComposer, 0) }
        val body: @Composable () -> Unit = {
            Scaffold(
                topBar = part(topBar),
                bottomBar = part(p3),
                snackbarHost = part(snackbarHost),
                containerColor = Color(background.toULong()),
            ) { padding -> Box(Modifier.padding(padding)) { part(content)() } }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** [show] under the name app.compose.ui.ScreenScaffold calls. */
    @JvmStatic fun scaffold(
        background: Long, p1: Boolean, topBar: Any?, bottomBar: Any?, content: Any?, p5: Any?, snackbarHost: Any?,
        p7: Any?, p8: Any?, p9: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = show(background, p1, topBar, bottomBar, content, p5, snackbarHost, p7, p8, p9, composer, changed, defaults)
}
