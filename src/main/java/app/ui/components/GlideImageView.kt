package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImage

/** The image at model (a URL or file), loaded with Coil; errorImage stands in when it cannot be loaded. */
@Composable
fun GlideImageView(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, errorImage: Painter? = null) =
    AsyncImage(model, contentDescription, modifier, error = errorImage)
