// Missing from the tree, written from its caller (app.ui.compose2.ScreenContentWrapper kind 2), which says nothing of
// what the callback is called with: a padded box.
package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.LambdaDispatcher

@Suppress("UNUSED_PARAMETER")
@Composable
fun PaddedContent(enabled: Boolean, content: LambdaDispatcher) = Box(Modifier.padding(8.dp))
