package app.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The content colour at [alpha] (app.theme's). */
@Composable
fun contentColorWithAlpha(alpha: Float): Color = app.theme.contentColorWithAlpha(alpha)
