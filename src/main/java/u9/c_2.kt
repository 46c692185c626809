package u9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

/** Missing from the tree, written from its caller (course/ui/CourseComposables HomeScreen, kind 1): the screen's top
 * bar, a back button (app.ui.common.BackTopBar). */
class c_2(private val navController: NavController, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.ui.common.BackTopBar(navController) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
