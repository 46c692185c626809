// The current theme colours and typography under the names these callers use (as app.theme's).
package app.style

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

@Composable fun appColors(): Colors = app.theme.appColors()

@Composable fun appTypography(): Typography = app.theme.appTypography()
