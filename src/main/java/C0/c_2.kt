// Bridge: ConstraintLayout's frame layer block (ConstraintLayoutKt.placeWithFrameTransform's layerBlock, kind 24 of
// this R8-merged class): applies the frame's transform to the graphics layer, through the library's own lambda.
package C0

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.work.newPrivate

class c_2(private val frame: Any?, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: GraphicsLayerScope) {
        (newPrivate("androidx.constraintlayout.compose.ConstraintLayoutKt\$placeWithFrameTransform\$layerBlock\$1", frame)
            as (GraphicsLayerScope) -> Unit)(scope)
    }
}
