package app.routes

import androidx.navigation.NavController

/**
 * Missing from the tree, written from its caller (vocab.leitner.NavigationCallback kind 1, run once a Leitner card is
 * deleted): kind 3 leaves the card's dialog (back), as NavigationActions kind 10 does for the callback's kind 0.
 */
class RouteAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> navController.popBackStack()
            else -> throw IllegalArgumentException("RouteAction kind $kind")
        }
    }
}
