package clicks

import androidx.navigation.NavController

/** Missing from the tree, written from N3.l_2 kind 3 (a home click, kind 4): back in the navigation. */
class NavClick(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> navController.popBackStack()
            else -> throw IllegalStateException("NavClick kind $kind is not written")
        }
    }
}
