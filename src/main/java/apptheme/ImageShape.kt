// The clip shape of a challenge's picture, under the name the challenge screen uses: rounded corners.
package apptheme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val ImageShape = RoundedCornerShape(16.dp)
