package app.style

import androidx.compose.material.Typography
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The text colour at [alpha]. */
@Composable
fun textColor(alpha: Float): Color = app.theme.contentColorWithAlpha(alpha)

/** The theme's colour scheme (outline and the other Material 3 roles). */
@Composable
fun themeColors(): ColorScheme = androidx.compose.material3.MaterialTheme.colorScheme

/** The theme's typography. */
@Composable
fun themeTypography(): Typography = app.theme.appTypography()
