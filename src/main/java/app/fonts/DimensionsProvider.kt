package app.fonts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Provides the dimensions of the current window size (as DirectionalScaffold does) to the content, in source and lowered form. */
object DimensionsProvider {
    @JvmField val LocalDimensions = dimensionsLocal

    @Composable operator fun invoke(content: @Composable () -> Unit) = ProvideDimensions(windowDimensions(), content)

    @JvmStatic fun provide(content: ComposableLambda, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { ProvideDimensions(windowDimensions()) { content.invoke(currentComposer, 0) } }
        (block as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
