package app.ui7
import c0.*

import O0.N_2
import app.leitner.review.Axis
import c0.Q0
import app.constraints.w_2
import w0.M_2
import y.m_2

class GraphicsLayerAction(val animatedValue: Q0, val mode: Int) : Function1<Any?, Unit> {

    /**
     * The one-argument constructor always selects mode 1.
     */
    constructor(animatedValue: Q0) : this(animatedValue, 1) {
        val axis = Axis.AxisY
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val scope = p1 as M_2
                scope.l((this.animatedValue.getValue() as Number).toFloat())
                scope.m((this.animatedValue.getValue() as Number).toFloat())
            }
            1 -> {
                val axis = Axis.AxisY
                val scope = p1 as M_2
                val rotationAxis = Axis.AxisY
                scope.j((this.animatedValue.getValue() as Number).toFloat())
                scope.d(scope.r.a() * 12.0f)
            }
            else -> {
                val drawScope = p1 as N_2
                val canvasScope = drawScope.a
                // The size is packed into one long, with the width in the high 32 bits and the
                // height in the low 32.
                val width = Float.fromBits((canvasScope.b.B() shr 32).toInt())
                // A value of 0.5 on a 200-wide canvas clips at x = 100.
                val clipRight = (this.animatedValue.getValue() as Number).toFloat() * width
                val height = Float.fromBits((canvasScope.b.B() and 0xffffffffL).toInt())
                val drawContext = canvasScope.b
                // The size is saved first so the finally block can pass it back even if drawing
                // throws.
                val previousSize = drawContext.B()
                drawContext.p().d()
                // Draws the content clipped to the animated fraction of its width.
                try {
                    (drawContext.b as m_2).b(0.0f, 0.0f, clipRight, height, 1)
                    drawScope.b()
                } finally {
                    w_2.x(drawContext, previousSize)
                }
            }
        }
    }
}
