package app.assistant

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.course2.CourseAssistantActions
import app.model.CourseAssistant

/**
 * Missing from the tree, written from its caller app/course2/CourseAssistantContent (kind 8): the footer under the
 * course list, showing the course state it is given.
 */
class AssistantFooterContent(
    private val assistant: CourseAssistant,
    private val actions: CourseAssistantActions,
    private val courseState: State<*>,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        app.screen.lowered(composer, changed and 1) { Text(courseState.value?.toString().orEmpty()) }
    }
}
