package content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import download.TermTitleModel

/**
 * Missing from the tree, written from N3.l_2's last kind (term_detail's content, kind 14, with the selection and the
 * two item lists as states): the first commit's course.ui.TermProgressList over the selected term and the two lists.
 */
class StateContent(private val selection: Any?, private val items: Any?, private val extraItems: Any?, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        course.ui.TermProgressList(
            (selection as State<*>).value as TermTitleModel, (items as State<*>).value as List<*>,
            (extraItems as State<*>).value as List<*>, composer, 0
        )
    }
}
