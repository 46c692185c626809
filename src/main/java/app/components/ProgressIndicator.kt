// Missing from the tree, written from its caller (ui.animation.AnimationWordContent): an indeterminate circular busy
// indicator of the given colour over a track of the other colour.
package app.components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The spinning indicator, sized by [modifier]. */
@Composable
fun ProgressIndicator(modifier: Modifier, color: Color, trackColor: Color) =
    CircularProgressIndicator(modifier, color = color, strokeWidth = 2.dp, backgroundColor = trackColor)
