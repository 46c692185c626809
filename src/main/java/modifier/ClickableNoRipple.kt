package modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Missing from the tree, written from its caller DashboardLazyContent: a click with no ripple shown. */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = clickable(interactionSource = null, indication = null, onClick = onClick)
