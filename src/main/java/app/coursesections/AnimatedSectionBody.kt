package app.coursesections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Missing from the tree, written from its caller (app/course2/AnimatedItemContent, kinds 10 to 13): the body of one
 * animated course section, showing the section's state it is given.
 */
class AnimatedSectionBody(private val contentState: State<*>, private val kind: Int) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        app.screen.lowered(composer, changed and 1) { Text(contentState.value?.toString().orEmpty()) }
    }
}
