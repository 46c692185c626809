/*
 * Turns an id into one navigation step on the given controller: most ids navigate to a fixed
 * route, some call navigateAndPopUpTo with a target and a second route, and several call b() on
 * the controller. Id 7 recomputes an enabled flag instead of navigating, and id 8 builds and
 * returns a NavInflater; every other id returns Unit. Ids beyond 27, and negative ones, all
 * navigate to "ladder_and_snake_result".
 */
package app.content.mapping
import M3.*

import androidx.navigation.NavInflater
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import app.model.GameType
import app.navigation.navigateAndPopUpTo
import app.ui6.routeOf

/**
 * Navigation callback; [id] selects which route or back action runs.
 */
class NavigateAction(val navController: NavController, val id: Int) : () -> Any {

    /**
     * Several ids share an action, e.g. 11 and 12 both open "arman_intro", 13 and 14 both open
     * "norsario_dashboard", and 19, 22 and 26 all open "card_purchase".
     */
    override fun invoke(): Any {
        when (id) {
            0 -> navController.navigate("chain_repair_purchase")
            1 -> navController.b()
            2 -> navController.navigateAndPopUpTo("fetch_course", "notification_permission")
            3 -> navController.b()
            4 -> navController.b()
            5 -> navController.navigate("login_by_mobile")
            6 -> navController.navigate("privacy")
            7 -> {
                // Back handling stays enabled only while more than one non-graph destination is on the stack.
                navController.f.isEnabled =
                    navController.g && navController.b.f.count { it.destination !is NavGraph } > 1
            }
            8 -> {
                // Returns early with an inflater built from the controller's context, so the
                // trailing Unit is reached by every id except 8.
                val context = navController.context
                val navigatorProvider = navController.b.s
                return NavInflater(context, navigatorProvider)
            }
            9 -> navController.navigate("game_mission")
            10 -> navController.navigate("purchase_gem")
            11 -> navController.navigate("arman_intro")
            12 -> navController.navigate("arman_intro")
            13 -> navController.navigate("norsario_dashboard")
            14 -> navController.navigate("norsario_dashboard")
            15 -> navController.navigate("ladder_play")
            16 -> navController.navigate("ladder_and_snake_end_game")
            17 -> {
                navController.navigateAndPopUpTo("login_select", "onboarding")
            }
            18 -> navController.b()
            19 -> navController.navigate("card_purchase")
            20 -> navController.navigate(routeOf(GameType.NORSARIO))
            21 -> navController.navigateAndPopUpTo("purchase", "cuppon_popup")
            22 -> navController.navigate("card_purchase")
            23 -> navController.b()
            24 -> navController.navigateAndPopUpTo("purchase", "need_to_purchase")
            25 -> navController.b()
            26 -> navController.navigate("card_purchase")
            27 -> navController.b()
            else -> navController.navigate("ladder_and_snake_result")
        }
        return Unit
    }
}
