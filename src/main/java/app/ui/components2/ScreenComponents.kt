// Missing from the tree, written from its caller (the profile screen in app.shiva.chat, lowered): the profile
// screen's scaffold. Given: the top bar, the header, the form and the snackbar host (composable lambdas taking the
// composer); defaults bit 0 leaves the background at the theme's, bit 1 the flag off (the form does not scroll).
// Slots 5, 7, 8 and 9 are never given by the caller and stay unused.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
package app.ui.components2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ScreenComponents {
    @JvmStatic fun ProfileScaffold(
        background: Long, scrollable: Boolean, topBar: Any?, header: Any?, form: Any?, slot5: Any?, snackbarHost: Any?,
        slot7: Any?, slot8: Any?, slot9: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            val composer = currentComposer
            Scaffold(
                topBar = { (topBar as (Composer, Int) -> Any?)(currentComposer, 0) },
                snackbarHost = { (snackbarHost as (Composer, Int) -> Any?)(currentComposer, 0) },
                backgroundColor = if (defaults and 1 != 0) MaterialTheme.colors.background else Color(background.toULong()),
            ) { padding ->
                val base = Modifier.fillMaxWidth().padding(padding)
                Column(if (defaults and 2 == 0 && scrollable) base.verticalScroll(rememberScrollState()) else base) {
                    (header as (Composer, Int) -> Any?)(currentComposer, 0)
                    (form as (Composer, Int) -> Any?)(currentComposer, 0)
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * The animated progress (ui.ScreenContentLambda kind 1, source form): an indeterminate progress indicator. Its two
     * handlers are taken as the caller passes them; nothing here hands them a value.
     */
    @Composable fun renderAnimatedProgress(onAction: (Any?) -> Unit, onNavigate: (Any?) -> Unit) =
        androidx.compose.material.CircularProgressIndicator()
}
