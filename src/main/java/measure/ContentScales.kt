// Bridges to androidx.compose.ui.layout.ContentScale and MeasurePolicy under these names.
package measure

import androidx.compose.ui.layout.MeasurePolicy

object ContentScales {
    @JvmField val crop = androidx.compose.ui.layout.ContentScale.Crop
}
