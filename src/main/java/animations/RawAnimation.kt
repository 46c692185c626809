// The raw Lottie animation (app.ui6.RawAnimation) under the package GameComposables imports.
package animations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RawAnimation(rawRes: Int, modifier: Modifier = Modifier) = app.ui6.RawAnimation(rawRes, modifier)
