// Missing from the tree, written from its restart (app.ui4.ComposeLambda kind 8), lowered: the items in a lazy column on
// the list state, a tap on one runs onClick (the dispatcher it is given is its caller's).
package courses

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.screen.restartable
import app.shiva.navigation.LambdaDispatcher

object CourseListUi {
    @JvmStatic fun courseList(state: LazyListState, items: List<*>, onClick: Function0<*>, dispatcher: LambdaDispatcher, composer: Composer, changed: Int) =
        restartable(composer, -2012954180, changed and 1, app.ui4.ComposeLambda(onClick as Any?, state, items, dispatcher, changed, 8)) {
            LazyColumn(state = state) { items(items) { TextButton({ onClick() }) { Text(it.toString()) } } }
        }
}
