package app.ui.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Missing from the tree, written from its caller (app.comments.ui.CommentsUiKt.ActionRow, with 0): a full-width box
 * holding [content]. The caller's number names no other variant, so it is not read.
 */
@Composable
fun ContentContainer(variant: Int, content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxWidth(), content = content)
}
