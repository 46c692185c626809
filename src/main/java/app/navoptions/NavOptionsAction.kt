package app.navoptions

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** Kind 14: the navigation to login after the account is left clears the back stack up to the graph's start, inclusive. */
class NavOptionsAction(private val navController: NavController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(navController.graph.id) { inclusive = true }
    }
}
