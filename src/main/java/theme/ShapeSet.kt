// The theme's shapes, colours and locals under the names these callers use: the word chip takes the rounded shape, the
// accent is the amber secondary colour (packed), the spacing local is the dimensions local.
package theme

import androidx.compose.runtime.internal.ComposableLambda

object ShapeSet {
    @JvmField val wordShape: androidx.compose.ui.graphics.Shape = app.fonts.AppShapes.Rounded
}

object Palette {
    @JvmField val accent: Long = app.fonts.AppColors.accent.value.toLong()
}

object ThemeProviders {
    @JvmField val localSpacing = app.fonts.dimensionsLocal

    /** The content under the app's theme (ThemeComposables.appTheme), as AppHelpers.ThemedText calls it. */
    @JvmStatic fun Themed(content: ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) =
        ThemeComposables.appTheme(content, composer, changed)
}
