// Missing from the tree, written from its only caller (app.ui.compose2.ComposableSectionWrapper), which gives it only
// the box scope: a layer filling the box.
package app.ui.effects

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BoxScope.MovingClouds() = Box(Modifier.matchParentSize())
