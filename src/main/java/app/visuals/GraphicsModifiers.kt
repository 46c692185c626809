package app.visuals

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

// Missing from the tree, written from their caller app/course2/CourseAssistantContent (a list faded by an alpha state
// and moved by an offset state): the layer's alpha and vertical translation.
fun graphicsAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.graphicsLayer { this.alpha = alpha }

fun graphicsOffset(modifier: Modifier, offset: Float): Modifier = modifier.graphicsLayer { translationY = offset }
