@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.lesson.state.Dimensions
import androidx.compose.foundation.layout.height

/** The theme values as these callers read them: MaterialTheme's colours and typography, in source and in lowered form. */
object AppTheme {
    val colors: Colors @Composable get() = MaterialTheme.colors

    val typography: Typography @Composable get() = MaterialTheme.typography

    @Composable fun colors(): Colors = MaterialTheme.colors

    @Composable fun typography(): Typography = MaterialTheme.typography

    @JvmStatic fun colors(composer: Composer): Colors = H2.h.O(composer)

    @JvmStatic fun typography(composer: Composer): Typography = H2.h.T(composer)

    /** The current dimensions (their padding/spacing names are app.theme extensions). */
    val dimensions: Dimensions @Composable get() = LocalDimensions.current

    val spacing: Dimensions @Composable get() = LocalDimensions.current

    val dimens: Dimensions @Composable get() = LocalDimensions.current

    val fontSizes: theme.TextSizes get() = theme.TextSizes.standard

    /** The content under the app's theme following the system's dark mode (DirectionalScaffold, icon size index 0). */
    @Composable operator fun invoke(content: @Composable () -> Unit) =
        app.fonts.DirectionalScaffold(false, app.settings.ThemeMode.SYSTEM, 0, content)

    @JvmStatic fun dimensions(composer: Composer): Dimensions = composer.consume(LocalDimensions)

    @JvmStatic fun dimens(composer: Composer): Dimensions = composer.consume(LocalDimensions)

    /** A text button of [height] (app.callbacks.ScreenComposables kind 0, lowered); the other arguments are taken as given. */
    @JvmStatic fun textButton(
        label: String, p1: Any?, p2: Boolean, p3: Boolean, p4: Boolean, p5: Any?, height: androidx.compose.ui.unit.Dp, p7: Float,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = app.screen.lowered(composer, changed) {
        androidx.compose.material3.TextButton(onClick, androidx.compose.ui.Modifier.height(height)) { androidx.compose.material3.Text(label) }
    }
}
