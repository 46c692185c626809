package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue

object PagerEffects {
    /** Fades and shrinks a page by its distance from the current page: half alpha and 85% size one page away. */
    @JvmStatic fun applyPageTransition(pagerState: PagerState, layer: GraphicsLayerScope, page: Int) {
        val offset = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue.coerceIn(0f, 1f)
        layer.alpha = lerp(0.5f, 1f, 1f - offset)
        val scale = lerp(0.85f, 1f, 1f - offset)
        layer.scaleX = scale
        layer.scaleY = scale
    }
}
