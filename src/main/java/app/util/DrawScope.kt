// Bridge: ContentDrawScope (the scope of a draw modifier) under the name app.util callers use; begin = drawContent.
package app.util

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

fun ContentDrawScope.begin() = drawContent()
