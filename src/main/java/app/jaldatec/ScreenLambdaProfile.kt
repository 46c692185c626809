// Pieces of jaldatec ScreenLambda that reach unbuilt classes (they wait in src/unbuilt with it): kind 15 draws the
// profile's score card (app.ui6.ProfileScreens), kind 7's slot content runs ScreenLambda itself.
package app.jaldatec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.melritia.shiva.model.datastore.UserInfo
import androidx.compose.runtime.State

@Composable
fun UserScoreCard(userInfo: UserInfo) = app.ui6.UserScoreCard(userInfo)

/**
 * Kind 7's slot content (missing from the tree): kind 4 draws the state's chain count as the class's last kind does
 * (ScreenLambda with a kind past 18: the current chain length while it is positive).
 */
class ContentLambda(private val state: State<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ScreenLambda(state, 19).invoke(Unit, composer, changed)
    }
}
