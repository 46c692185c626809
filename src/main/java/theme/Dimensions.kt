@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
// The current dimensions (lowered form) under the name these callers use.
package theme

import androidx.compose.runtime.Composer

fun dimensions(composer: Composer): app.lesson.state.Dimensions = composer.consume(app.fonts.dimensionsLocal)
