package graphics

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.lowered

/** Written from app.ui.compose2.ComposableLambda scene 9: a canvas (lowered form) that hands its draw scope to onDraw. */
object ComposeLambdaAction {
    @JvmStatic
    fun canvas(changed: Int, composer: Composer, onDraw: (Any?) -> Unit, modifier: Modifier) =
        lowered(composer, changed) { Canvas(modifier) { onDraw(this) } }
}
