package app.theme

import androidx.compose.runtime.Composable

/** The content with the dimensions of the current window size provided (app.fonts.DimensionsProvider). */
@Composable
fun ProvideDimensions(content: @Composable () -> Unit) = app.fonts.DimensionsProvider(content)
