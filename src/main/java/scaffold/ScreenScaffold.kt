package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Written from its user (AppHelpers.ChatScreen): material's Scaffold on the given background with a top bar, a bottom bar
 * and the content inside the bars and [contentPadding]. The flag and the four unnamed slots (nulls there) are not read.
 */
object ScreenScaffold {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun Scaffold(
        backgroundColor: Long, flag: Boolean, topBar: ComposableLambda, bottomBar: ComposableLambda, content: ComposableLambda,
        p5: Any?, p6: Any?, p7: Any?, p8: Any?, contentPadding: PaddingValues, composer: Composer, changed: Int, mask: Int
    ) {
        val body: @Composable () -> Unit = {
            Scaffold(
                topBar = { topBar.invoke(currentComposer, 0) },
                bottomBar = { bottomBar.invoke(currentComposer, 0) },
                backgroundColor = Color(backgroundColor.toULong()),
            ) { padding ->
                Box(Modifier.padding(padding).padding(contentPadding)) { content.invoke(currentComposer, 0) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
