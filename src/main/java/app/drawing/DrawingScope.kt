package app.drawing

import androidx.compose.ui.graphics.Canvas

/** A draw pass as UiActionLambda kind 5 reads it: its context's canvas. */
interface DrawingScope {
    fun drawContext(): DrawingContext
}

interface DrawingContext {
    fun canvas(): Canvas
}

/** How a shape is drawn: DEFAULT fills it. */
class FillStyle private constructor() {
    companion object {
        val DEFAULT = FillStyle()
    }
}
