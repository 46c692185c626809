// Bridges to foundation-layout's fillMaxWidth/fillMaxSize and padding(all) under the names these callers use.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeModifiers {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
}

object PaddingModifiers {
    @JvmStatic fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
}
