/*
 * Maps a fixed integer kind to one navigation step on the NavController it holds, so one
 * zero-argument class can serve as the click handler in many places. Kinds 0 to 28 each have a
 * branch. Most navigate to a route, thirteen call `b()` on the controller, and two use
 * navigateAndPopUp with a second route string.
 */
package app.game.screen

import androidx.navigation.NavController
import M3.*
import app.course.ThemeOption
import app.screens.NavigationState
import app.shiva.core.navigateAndPopUp
import app.ui6.exchangeDiceKey
import app.ui6.sectionRoute

/**
 * kind is read only inside invoke, so an instance performs the same step every time it is invoked.
 */
class NavigationActions(
    private val navController: androidx.navigation.NavController,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Any kind outside 0 to 28, negatives included, falls to the else branch and behaves
        // exactly like kind 27.
        when (kind) {
            // Kinds 0 and 27 both build their route with exchangeDiceKey and differ only in the
            // ThemeOption passed.
            0 -> navController.navigate(exchangeDiceKey(ThemeOption.SNAKES_AND_LADDERS))
            1 -> navController.b()
            2 -> navController.navigate("purchase_gem")
            3 -> navController.navigate("game_mission")
            4 -> navController.b()
            5 -> navController.navigateAndPopUp("review_vocabulary", "learnt_vocabulary_list")
            6 -> navController.b()
            7 -> navController.navigate("leitner_review")
            8 -> navController.navigate("leitner_result")
            9 -> navController.b()
            10 -> navController.b()
            11 -> navController.b()
            12 -> navController.b()
            13 -> navController.b()
            14 -> navController.b()
            15 -> navController.b()
            16 -> navController.navigate("disable_speech_dialog")
            // The route for NavigationState.EDUCATION comes from sectionRoute, with splash as the
            // second argument to navigateAndPopUp.
            17 -> navController.navigateAndPopUp(sectionRoute(NavigationState.EDUCATION), "splash")
            18 -> navController.b()
            19 -> navController.navigate("user_edit_info")
            20 -> navController.navigate("purchase")
            // Kinds 19 and 21 lead to the same user_edit_info route.
            21 -> navController.navigate("user_edit_info")
            22 -> navController.b()
            23 -> navController.navigate("leitner_main")
            24 -> navController.navigate("need_to_purchase")
            25 -> navController.navigate("video_story_post_comment")
            26 -> navController.b()
            27 -> navController.navigate(exchangeDiceKey(ThemeOption.ARMAN))
            28 -> navController.navigate("story_challenge")
            else -> navController.navigate(exchangeDiceKey(ThemeOption.ARMAN))
        }
    }
}
