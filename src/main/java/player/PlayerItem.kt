package player

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.lowered

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): the item the player shows and the
// content of its two panels (part 0 the top one, 1 the bottom one), which show the item's title.
data class PlayerItem(val title: String)

class PlayerContentLambda(private val item: PlayerItem, @Suppress("UNUSED_PARAMETER") part: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed) { Text(item.title) }
}
