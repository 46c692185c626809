// Bridge to Modifier.then.
package p0

import androidx.compose.ui.Modifier

object a {
    /**
     * The result applies modifier's elements first, then other's, so order matters.
     */
    @JvmStatic fun a(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}
