// The content of the two dialog routes the route table gives a SoundViewModel (app.shiva.navigation.LambdaDispatcher kind 5):
// kind 0 norsario_hidden_words, any other kind arman_consume. The tree has neither dialog: each shows its title and back.
package screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.sound.SoundViewModel
import com.melritia.shiva.R

class SoundDialogContent(
    @JvmField val navController: NavHostController,
    @JvmField val soundViewModel: SoundViewModel,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /** p1 is the BackStackEntry, p2 the Composer, p3 the changed flags. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val title = if (kind == 0) R.string.route_norsario_hidden_words else R.string.route_arman_consume
        lowered(p2 as Composer, 8) { RouteScreen(title, navController) }
        return Unit
    }
}
