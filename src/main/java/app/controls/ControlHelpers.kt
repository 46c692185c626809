// The player controls' parts app.ui6.MotionLayoutContent lays out (missing from the tree, written from that caller;
// lowered, each placed by the layout id its modifier carries).
package app.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.screen.lowered

/** The theme colours the controls take, packed. */
data class ControlColors(val surfaceColor: Long, val surface: Long, val primary: Long)

object ControlHelpers {
    @JvmStatic fun colors(composer: Composer): ControlColors {
        val read: @Composable () -> ControlColors = {
            MaterialTheme.colors.let { ControlColors(it.surface.value.toLong(), it.surface.value.toLong(), it.primary.value.toLong()) }
        }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> ControlColors)(composer, 0)
    }

    /** The animated button: the app's icon-and-text button with the same arguments. */
    @JvmStatic fun connectAnimatedButton(
        modifier: Modifier, color: Color, iconFirst: Boolean, textRes: Int, iconRes: Int, l: Long, o1: Any?, o2: Any?, f: Float,
        b: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = app.buttons.IconTextButton(modifier, color, iconFirst, textRes, iconRes, l, o1, o2, f, b, onClick, composer, changed, changed1, default)

    /** A box in [enabledColor], or [disabledColor] when not [enabled]; a click calls [onClick] while enabled. */
    @JvmStatic fun connectCenter(enabled: Boolean, enabledColor: Long, disabledColor: Long, modifier: Modifier, onClick: () -> Unit,
                                 composer: Composer, changed: Int) = lowered(composer, changed and 1) {
        Box(modifier.background(Color((if (enabled) enabledColor else disabledColor).toULong())).clickable(enabled, onClick = onClick))
    }

    /** The icon [iconRes] described by [descriptionRes]; a click calls [onClick]. */
    @JvmStatic fun connectIcon(iconRes: Int, descriptionRes: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
        lowered(composer, changed and 1) { IconButton(onClick, modifier) { Icon(painterResource(iconRes), stringResource(descriptionRes)) } }

    /** The sound icon [soundRes] in [color], described by [descriptionRes]; a click calls [onClick]. */
    @JvmStatic fun connectSound(soundRes: Int, onClick: () -> Unit, descriptionRes: Int, color: Long, modifier: Modifier, composer: Composer,
                                changed: Int) = lowered(composer, changed and 1) {
        IconButton(onClick, modifier) { Icon(painterResource(soundRes), stringResource(descriptionRes), tint = Color(color.toULong())) }
    }

    /** The play or pause icon [iconRes], in [pauseColor] while [isPlaying], else [playColor]; a click calls [onClick]. */
    @JvmStatic fun connectPlay(iconRes: Int, isPlaying: Boolean, modifier: Modifier, playColor: Long, pauseColor: Long, onClick: () -> Unit,
                               composer: Composer, changed: Int) = lowered(composer, changed and 1) {
        IconButton(onClick, modifier) { Icon(painterResource(iconRes), null, tint = Color((if (isPlaying) pauseColor else playColor).toULong())) }
    }
}
