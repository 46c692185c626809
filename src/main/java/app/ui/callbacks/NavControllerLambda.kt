// Missing from the tree, written from DeferredActionRunner's last kind: after the profile's reload, its screen is left.
package app.ui.callbacks

import androidx.navigation.NavController

class NavControllerLambda(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
