/*
 * Resolves an image size from the given Context's display as a square, one side being the screen's
 * longer side.
 */
package ui.size

import android.content.Context
import kotlin.math.max
import coil.size.Dimension.Pixels

internal class ContextSizeResolver(private val context: Context) : SizeResolver {

    override suspend fun size(): Size {
        // Uses the larger display dimension for both width and height.
        val displayMetrics = context.resources.displayMetrics
        // E.g. 1080 by 2400 pixels yields 2400, so the size fits the screen in either orientation.
        val maxDimension = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = Pixels(maxDimension)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        // Resolvers built on the same Context compare equal, and hashCode rests on the Context
        // too.
        return this === other || other is ContextSizeResolver && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
