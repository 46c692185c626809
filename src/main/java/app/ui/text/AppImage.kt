package app.ui.text

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** The painter as an image (foundation Image). */
@Composable
fun AppImage(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) = Image(painter, contentDescription, modifier)
