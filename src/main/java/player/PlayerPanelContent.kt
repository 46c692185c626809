package player

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Written from N3.l_2 kind 10, which builds it (kind 15) with the player view model, the media, the tracker and the
 * panel's visibility state as the content of the player's animated panel; another build's merged lambda that the
 * tree names ContentCallback, whose class here is a function reference. The panel offers its close button (the
 * visibility state goes false); the other captures are passed through.
 */
class PlayerPanelContent(
    private val viewModel: Any?, private val media: Any?, private val tracker: Any?, private val visibleState: Any?,
    private val kind: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            IconButton({ (visibleState as MutableState<Boolean>).value = false }) { Icon(Icons.Filled.Close, null) }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
