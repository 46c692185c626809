package app.fonts

/**
 * The dimension locals under the names their readers use: LayoutComposables.* and DimensionLocals.* (as a class, from Kotlin
 * and Java), LocalDimensions and LocalTextDimensions.
 */
object LayoutComposables {
    @JvmField val dimensionsLocal = app.fonts.dimensionsLocal
    @JvmField val LocalDimensions = app.fonts.dimensionsLocal
    @JvmField val localDimensions = app.fonts.dimensionsLocal
    @JvmField val local = app.fonts.dimensionsLocal
    @JvmField val dimensions = app.fonts.dimensionsLocal
    @JvmField val textDimensionsLocal = app.fonts.textDimensionsLocal
    @JvmField val iconDimensionsLocal = app.fonts.iconDimensionsLocal
    @JvmStatic fun getTextDimensionsLocal() = app.fonts.textDimensionsLocal

    /** app.fonts.ProvideTextDimensions for Java callers (ResumeOnPairInvoke). */
    @androidx.compose.runtime.Composable @JvmStatic
    fun ProvideTextDimensions(dimensions: app.text.TextDimensions, content: Any) =
        @Suppress("UNCHECKED_CAST") app.fonts.ProvideTextDimensions(dimensions, content as @androidx.compose.runtime.Composable () -> Unit)

    /** The screens' text size settings (app.ui.compose2.ComposeLambda); none provided anywhere, so readers take fonts.FontSettingsDefaults. */
    @JvmField val LocalFontSettings = androidx.compose.runtime.staticCompositionLocalOf<fonts.FontSettings?> { null }

    /** The content laid out left to right (the ladder board screen, app.game.screen.LevelScaffold; lowered form). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ProvideLtr(content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.screen.lowered(composer, changed and 1) {
            app.fonts.ProvideLtr { (content as (androidx.compose.runtime.Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) }
        }

    /** The content laid out right to left (the dashboard's sections, app.screens.ScreenSlotContent; lowered form). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun ProvideRtl(content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.screen.lowered(composer, changed and 1) {
            app.fonts.ProvideRtl { (content as (androidx.compose.runtime.Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) }
        }


    /** The empty block (ui.ScreenContentLambda kind 4, source form): the text of [textRes]; the size is taken as passed. */
    @androidx.compose.runtime.Composable fun emptyBlock(textRes: Int, @Suppress("UNUSED_PARAMETER") size: Float) =
        androidx.compose.material.Text(androidx.compose.ui.res.stringResource(textRes))
}

val LocalDimensions = dimensionsLocal

val LocalTextDimensions = textDimensionsLocal
