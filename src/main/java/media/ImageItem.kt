package media

import androidx.compose.runtime.Composer

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): an image and its background colour
// (packed).
data class ImageItem(val backgroundColor: Long)

@Suppress("UNUSED_PARAMETER")
fun imageBackgroundColor(item: ImageItem, composer: Composer, changed: Int): Long = item.backgroundColor
