package marker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Missing from the tree, written from its caller (GameComposables' BouncingMarker): the player's marker on the board.
 * The tree names no art for it: a plain solid circle placeholder that takes clicks.
 */
@Composable
fun MarkerIcon(modifier: Modifier, onClick: () -> Unit) {
    Box(modifier.background(Color(0xFFE53935), CircleShape).clickable(onClick = onClick))
}
