// Missing from the tree, written from its caller (app.screens.NavBoxContent): the round backdrop it places behind the
// menu button (an icon button's size, in the primary colour) at the given place.
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ShowButtonBackground(modifier: Modifier) {
    Box(modifier.size(48.dp).background(MaterialTheme.colors.primary, CircleShape))
}
