package playerui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.screen.lowered
import player.PlayerItem

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): the player's panels and controls.

/** A panel shown while [visible], with the given enter/exit transitions (else a fade of [durationMillis]). */
@Suppress("UNCHECKED_CAST")
fun AnimatedPanel(visible: Boolean, durationMillis: Int, enter: Any?, exit: Any?, modifier: Modifier, content: Any, composer: Composer, changed: Int) =
    lowered(composer, changed) {
        AnimatedVisibility(
            visible, modifier, enter as? EnterTransition ?: fadeIn(tween(durationMillis)), exit as? ExitTransition ?: fadeOut(tween(durationMillis))
        ) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
    }

/** The buttons that show/hide the top and bottom panels, and the player's navigation action. */
fun PlayerControls(modifier: Modifier, onTopToggle: Function0<*>, onBottomToggle: Function0<*>, action: Function0<*>, composer: Composer, changed: Int) =
    lowered(composer, changed) {
        Column(modifier) {
            IconButton(onClick = { onTopToggle() }) { Icon(Icons.Filled.KeyboardArrowUp, null) }
            IconButton(onClick = { action() }) { Icon(Icons.Filled.Close, null) }
            IconButton(onClick = { onBottomToggle() }) { Icon(Icons.Filled.KeyboardArrowDown, null) }
        }
    }

/** The player item's title and the navigation action. */
fun PlayerView(item: PlayerItem, action: Function0<*>, composer: Composer, changed: Int) = lowered(composer, changed) {
    Column {
        Text(item.title)
        IconButton(onClick = { action() }) { Icon(Icons.Filled.Close, null) }
    }
}
