/*
 * Draws a 64dp round icon button whose fill colour depends on the icon type and fades while the
 * button is disabled.
 */
package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import widgets.IconType

/** A round button with the icon; the microphone takes the secondary colour, the player the primary one. */
@Composable
fun RoundIconButton(iconId: Int, type: IconType, enabled: Boolean = true, onClick: () -> Unit) {
    // Only IconType.MICROPHONE gets the secondary colour, and every other type falls back to the
    // primary one.
    val color = if (type == IconType.MICROPHONE) MaterialTheme.colors.secondary else MaterialTheme.colors.primary
    // The clip comes before the background so the fill is circular. A disabled button keeps its
    // colour at 40% alpha instead of hiding.
    IconButton(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.size(64.dp).clip(CircleShape).background(color.copy(alpha = if (enabled) 1f else 0.4f)),
    ) {
        // The enum constant's name is used as the accessibility description. The 12dp padding
        // keeps the icon inside the 64dp circle.
        Icon(painterResource(iconId), contentDescription = type.name, tint = MaterialTheme.colors.onPrimary, modifier = Modifier.padding(12.dp))
    }
}
