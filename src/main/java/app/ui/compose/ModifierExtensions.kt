// Bridge: the full-width modifier as app.content.ui.ContentBoxComposable calls it from Java (on a modifier that may
// already fill the width: filling it again changes nothing).
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

object ModifierExtensions {
    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
