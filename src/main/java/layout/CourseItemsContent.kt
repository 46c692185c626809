package layout

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State

/**
 * Missing from the tree, written from its caller app/course2/CourseAssistantContent (kind 6): the course list's items,
 * one per state it is given, showing that state's value.
 */
class CourseItemsContent(
    private val courseState: State<*>,
    private val progressState: State<*>,
    private val visibilityState: State<*>,
    private val wordsState: State<*>,
    private val levelState: State<*>,
    private val styleState: State<*>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        listOf(courseState, progressState, visibilityState, wordsState, levelState, styleState).forEach { state ->
            scope.item { Text(state.value?.toString().orEmpty()) }
        }
    }
}
