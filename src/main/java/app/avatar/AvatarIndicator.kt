// Missing from the tree, written from its caller (app.shiva.chat's SwitchRow, the avatar type choice): the marker
// AnimatedVisibility shows over the chosen avatar, a small filled circle in the primary colour at the bottom end.
package app.avatar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AvatarIndicator {
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
            Box(Modifier.size(12.dp).background(MaterialTheme.colors.primary, CircleShape))
        }
    }
}
