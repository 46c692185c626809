package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.screen.lowered

/**
 * Missing from the tree, written from N3.l_2 kinds 5 and 10, lowered. ProductSelector: the products, the selected one
 * marked, a click selects (a progress indicator while loading). PlayerControls: a play button while not playing
 * (onPlay); the media, state and listener are passed through. AnimatedPanel: the content while visible.
 */
object SharedComponents {
    @JvmStatic fun ProductSelector(
        selected: Any?, models: List<*>, isLoading: Boolean, onSelect: (Any?) -> Unit, composer: Composer, changed: Int
    ) = lowered(composer, changed and 1) {
        if (isLoading) CircularProgressIndicator()
        else Column { models.forEach { Text(if (it == selected) "• $it" else it.toString(), Modifier.clickable { onSelect(it) }) } }
    }

    @JvmStatic fun PlayerControls(
        modifier: Modifier, media: Any?, isPlaying: Boolean, state: Any?, listener: (Any?) -> Any?, onPlay: () -> Any?,
        composer: Composer, changed: Int
    ) = lowered(composer, changed and 1) {
        Row(modifier) {
            if (!isPlaying) IconButton({ onPlay() }) { Icon(Icons.Filled.PlayArrow, null) }
        }
    }

    @JvmStatic fun AnimatedPanel(visible: Boolean, content: ComposableLambda, composer: Composer, changed: Int) =
        lowered(composer, changed and 1) { AnimatedVisibility(visible) { content(currentComposer, 0) } }
}
