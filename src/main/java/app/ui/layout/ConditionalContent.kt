// Missing from the tree, written from its caller (app.ui.compose2.ScreenContentWrapper kind 3): the content while [visible].
package app.ui.layout

import androidx.compose.runtime.Composable

@Composable
fun ConditionalContent(visible: Boolean, content: @Composable () -> Unit) {
    if (visible) content()
}
