// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 21): a path with the matrix it is moved by.
package app.text

import android.graphics.Matrix
import android.graphics.Path

class PathSpec(@JvmField val path: Path) {
    @JvmField var matrix: Matrix? = null
}
