@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** A rectangle from a packed offset and a packed size. */
object RectFactory {
    fun fromOffsetAndSize(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))
}
