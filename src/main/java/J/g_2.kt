// Bridges to androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape, RoundedCornerShape(percent)).
package J

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object g_2 {
    /**
     * CircleShape is itself a RoundedCornerShape with fully rounded corners, so it fits this
     * field's type.
     */
    @JvmField val a: RoundedCornerShape = CircleShape
    /**
     * Percent of the shape's smaller side, applied to every corner; 50 gives the same shape as a.
     */
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
