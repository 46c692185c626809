/*
 * Click handler that navigates: actionType 0 opens the chain_repair_purchase route, and any other
 * value opens the route built by exchangeDiceKey for snakes and ladders.
 */
package app.calendar

import app.course.ThemeOption as GameType
import app.ui6.ComposeUtils
import androidx.navigation.NavController

internal class NavigationClickAction(
    private val navController: NavController,
    private val actionType: Int,
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> navController.navigate("chain_repair_purchase")

            else -> navController.navigate(ComposeUtils.exchangeDiceKey(
                gameType = GameType.SNAKES_AND_LADDERS,
            ))
        }
    }
}
