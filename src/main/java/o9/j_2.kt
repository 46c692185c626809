package o9

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavController

/** Missing from the tree, written from its caller (course/ui/CourseComposables HomeScreen, kind 4): the screen's
 * content, the stored stories' list as app.ui8.ComposeLambda kind 15 fills it. */
class j_2(
    private val itemsState: State<*>,
    private val viewModel: x9.c_2,
    private val navController: NavController,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LazyColumn { app.ui8.ComposeLambda(itemsState, viewModel, navController, 15).invoke(this) }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
