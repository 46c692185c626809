// Bridges to androidx.compose.ui.draw.rotate (n1.a.q).
package n1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

object a {
    /**
     * Rotates drawing about the element's centre by degrees, clockwise; layout size and position
     * stay unchanged.
     */
    @JvmStatic fun q(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
