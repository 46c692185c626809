// Bridges to the alignment lambda of androidx.compose.foundation.layout.Arrangement.spacedBy(space, Alignment.Horizontal).
package B

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class c_2(private val alignment: Alignment.Horizontal, private val kind: Int) : (Int, LayoutDirection) -> Int {
    /**
     * This aligns a zero-size item within size, so the result is its start offset:
     * CenterHorizontally over 100 gives 50.
     */
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = alignment.align(0, size, layoutDirection)
}
