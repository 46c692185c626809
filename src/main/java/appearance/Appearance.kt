// The theme's colours as AppHelpers.ChatScreen reads them (MaterialTheme.colors; its isCourseStyled/backgroundColor
// names are in app.ui.support).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package appearance

import androidx.compose.material.Colors
import androidx.compose.runtime.Composer

object Appearance {
    @JvmStatic fun current(composer: Composer): Colors = composer.consume(material.ColorLocals.localColors)
}
