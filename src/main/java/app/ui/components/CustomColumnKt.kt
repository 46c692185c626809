package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp
import app.screen.lowered

/** Missing from the tree, written from its caller app.callbacks.ScreenComposables kinds 1 and 2 (lowered): [content] in a
 *  column with [spacing] between its children. */
object CustomColumnKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun CustomColumn(spacing: Dp, content: ComposableLambda, composer: Composer, changed: Int) =
        lowered(composer, changed) { Column(verticalArrangement = Arrangement.spacedBy(spacing)) { (content as @Composable () -> Unit)() } }
}
