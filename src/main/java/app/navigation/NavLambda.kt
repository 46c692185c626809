// Missing from the tree, written from DeferredActionRunner kind 17: after the onboarding, its screen is left.
package app.navigation

import androidx.navigation.NavController

class NavLambda(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
