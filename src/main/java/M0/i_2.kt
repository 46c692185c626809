// Bridge to androidx.compose.ui.layout.ContentScale.Companion: b is Fit, e Crop (the avatar pictures fill their circle).
package M0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val e: ContentScale = ContentScale.Crop
}
