package d9

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import download.TermTitleModel

/** Missing from the tree, written from its caller (course/ui/CourseComposables TermProgressList, kind 6): the list's
 * items: the term's progress card, then the first list's items (the term's skill scores) and the second's (the terms,
 * each as its progress card). */
class g_2(
    private val term: TermTitleModel,
    private val secondaryItems: List<*>,
    private val primaryItems: List<*>,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { course.ui.TermProgressCard(term, currentComposer, 0) }
        scope.items(primaryItems) { (it as app.sync2.ConversationSkillPerformance).run { Text("$skill $percent% $status") } }
        scope.items(secondaryItems) { course.ui.TermProgressCard(it as TermTitleModel, currentComposer, 0) }
    }
}
