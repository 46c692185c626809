// Missing from the tree, written from its lowered caller (app.story.ChallengeScreen): the screen's scaffold with its
// background colour (0 = the theme's background; the mask's bit 0), the top bar, the content and the bottom part. The
// caller leaves its second and last five slots to their defaults; they are not named anywhere.
package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.screen.lowered

@Suppress("UNUSED_PARAMETER")
fun ScreenScaffold(
    backgroundColor: Long, flag: Boolean, topBar: ComposableLambda?, content: ComposableLambda?, bottomBar: ComposableLambda?,
    p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, composer: Composer, changed: Int, defaults: Int,
) = lowered(composer, changed and 1) {
    val color = if (defaults and 1 != 0 || backgroundColor == 0L) MaterialTheme.colors.background else Color(backgroundColor.toULong())
    app.ui6.AppScaffold(
        containerColor = color,
        topBar = { (topBar as (@Composable () -> Unit)?)?.invoke() },
        bottomBar = { (bottomBar as (@Composable () -> Unit)?)?.invoke() },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { (content as (@Composable () -> Unit)?)?.invoke() }
    }
}
