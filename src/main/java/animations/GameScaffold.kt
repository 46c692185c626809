package animations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Missing from the tree, written from its caller (GameComposables' GameScreen): the game screen's scaffold, a material
 * Scaffold with the given background colour, top bar, bottom bar and content. The screen has no drawer; the flag is
 * the Scaffold's drawer-gesture switch it passes as false.
 */
@Composable
fun GameScaffold(
    backgroundColor: Color,
    drawerGesturesEnabled: Boolean,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = topBar,
        bottomBar = bottomBar,
        drawerGesturesEnabled = drawerGesturesEnabled,
        backgroundColor = backgroundColor,
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
