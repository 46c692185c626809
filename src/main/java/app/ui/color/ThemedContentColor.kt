package app.ui.color

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Missing from the tree, written from its caller (app.comments.ui.CommentsUiKt): the theme's content colour at [alpha]. */
@Composable
fun themedContentColor(alpha: Float): Color = MaterialTheme.colors.onSurface.copy(alpha = alpha)
