// The font weights the lowered callers take by name.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
    @JvmField val strong: FontWeight = FontWeight.Bold
    @JvmField val Heavy: FontWeight = FontWeight.ExtraBold
}
