// Bridges to androidx.compose.foundation.shape.CircleShape under this name.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object RoundShapes {
    @JvmField val circle: RoundedCornerShape = CircleShape
}

/** CircleShape under the name app.ui6.SemanticsLambda reads. */
object RoundedShapes {
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
}
