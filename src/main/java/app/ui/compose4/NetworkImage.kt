package app.ui.compose4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * Written from its caller enhancement.EnhancementMoreItemsContent: the image at [model] (an item's cover URL) loaded
 * with Coil, scaled as given. [filterQuality] is FilterQuality's value as the caller passes it unboxed (0 None,
 * 1 Low - Compose's default, 2 Medium, 3 High).
 */
@Composable
fun NetworkImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, filterQuality: Int) =
    AsyncImage(
        model, contentDescription, modifier, contentScale = contentScale,
        filterQuality = when (filterQuality) {
            0 -> FilterQuality.None
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.Low
        },
    )
