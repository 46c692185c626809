/*
 * Runs PagerEffects.applyPageTransition on a graphics layer for the stored pager state and page.
 * All three mode branches make the identical call, so the mode never changes the result.
 */
package app.speech.setup

import androidx.compose.foundation.pager.PagerState
import pager.PagerEffects
import androidx.compose.ui.graphics.GraphicsLayerScope

class PagerGraphicsLambda(private val pagerState: PagerState, private val page: Int, private val mode: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        when (mode) {
            0 -> {
                PagerEffects.applyPageTransition(pagerState, graphicsLayer, page)
            }
            1 -> {
                PagerEffects.applyPageTransition(pagerState, graphicsLayer, page)
            }
            else -> {
                PagerEffects.applyPageTransition(pagerState, graphicsLayer, page)
            }
        }
    }
}
