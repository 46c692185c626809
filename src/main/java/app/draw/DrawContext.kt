// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 21): where the highlight path is drawn.
package app.draw

import app.actions.PathOutline

interface DrawContext {
    fun drawPath(outline: PathOutline)

    fun setDirty(dirty: Boolean)
}
