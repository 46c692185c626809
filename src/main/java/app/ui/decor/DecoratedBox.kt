// Missing from the tree, written from its caller (app.ui.compose2.ScreenContentWrapper kind 4): a box with the modifier.
package app.ui.decor

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
@Composable
fun DecoratedBox(modifier: Modifier, enabled: Boolean) = Box(modifier)
