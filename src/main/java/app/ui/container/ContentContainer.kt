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

/**
 * A surface on [modifier] in [shape] and [color] (packed Colors; mask bits 3 and 4 leave the content colour and
 * the elevation at their defaults) holding [content] (lowered; app.stepper.AvatarBoxContent).
 */
fun SurfaceContainer(
    modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, color: Long, contentColor: Long, elevation: Float,
    content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = app.screen.lowered(composer, changed and 1) {
    val background = androidx.compose.ui.graphics.Color(color.toULong())
    androidx.compose.material.Surface(modifier, shape, background,
        if (defaults and 8 == 0) androidx.compose.ui.graphics.Color(contentColor.toULong()) else androidx.compose.material.contentColorFor(background),
        elevation = if (defaults and 16 == 0) androidx.compose.ui.unit.Dp(elevation) else androidx.compose.ui.unit.Dp(0f)) {
        content.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
