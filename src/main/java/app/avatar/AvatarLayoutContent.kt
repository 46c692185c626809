// Missing from the tree, written from its caller (app.shiva.chat's ScrollableContent, whose inline ConstraintLayout
// hands it the content tracker, scope and helpers callback): the avatar layout. The picture (content: a uri, bitmap or
// drawable) in a circle, with the drawable id as a small badge on its bottom end, apart by the given spacing; a click
// on the badge runs the actions. The ConstraintLayout steps around it are the library's: touch the tracker, reset
// the scope, and run onHelpersChanged after composition when the helpers changed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "UNUSED_PARAMETER")
package app.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage

class AvatarLayoutContent(
    private val contentTracker: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Any?,
    private val changed: Int,
    private val parentComposer: Composer,
    private val actions: ProfileActions,
    private val content: Any?,
    private val spacing: Float,
    private val id: Int,
    private val changed2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if ((force and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            contentTracker.value = Unit
            val previousHelpersHashCode = scope.helpersHashCode
            scope.reset()
            with(scope) {
                val (picture, badge) = createRefs()
                AsyncImage(
                    model = content,
                    contentDescription = null,
                    modifier = Modifier.constrainAs(picture) { centerTo(parent) }.size(96.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
                Image(
                    painterResource(id),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(badge) {
                        bottom.linkTo(picture.bottom)
                        end.linkTo(picture.end, (-spacing).dp)
                    }.size(24.dp).clip(CircleShape).clickable { (actions as? () -> Any?)?.invoke() },
                )
            }
            if (scope.helpersHashCode != previousHelpersHashCode) {
                SideEffect { onHelpersChanged() }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, force)
    }
}
