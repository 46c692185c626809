/*
 * Turns an integer kind into one navigation step on a NavHostController when run as a no-argument
 * callback. Depending on the kind, the step pops the back stack, navigates to a fixed route, or
 * goes through RouteNavigator with a section or course-type argument.
 */
package app.datastore.switchmaps

import androidx.navigation.NavHostController
import common.RouteNavigator
import course.CourseSection
import app.screens.NavigationState
import ui.RouteArgs

/** Navigation action picked by [kind], run against [navController]. */
class NavActionLambda(navController: NavHostController, kind: Int) : Function0<Unit> {
    /**
     * Fixed at construction. Values 0 through 14 each have their own branch, and every other
     * value, negative ones included, falls to the review_vocabulary branch.
     */
    @JvmField
    val kind: Int = kind

    @JvmField
    val navController: NavHostController = navController

    override fun invoke() {
        when (kind) {
            // Eight kinds (0, 2, 4, 5, 6, 12, 13 and 14) share this same pop. popBackStack's
            // Boolean result is discarded, so a pop with nothing to pop still returns normally
            // from invoke.
            0 -> navController.popBackStack()
            1 -> navController.navigate("purchase")
            2 -> navController.popBackStack()
            3 -> navController.navigate("login_select")
            4 -> navController.popBackStack()
            5 -> navController.popBackStack()
            6 -> navController.popBackStack()
            // Kinds 7 and 8 behave the same: both leave fetch_course for the EDUCATION section's
            // dashboard.
            7 -> RouteNavigator.navigateWithArg(navController, RouteArgs.courseTypeArg(NavigationState.EDUCATION), "fetch_course")
            8 -> RouteNavigator.navigateWithArg(navController, RouteArgs.courseTypeArg(NavigationState.EDUCATION), "fetch_course")
            // Popups are only opened while a destination is shown
            9 -> if (navController.currentBackStackEntry != null) {
                navController.navigate("learning_chain_popup")
            }
            10 -> if (navController.currentBackStackEntry != null) {
                navController.navigate("review_request")
            }
            // Unlike kinds 9 and 10, the reminder route is opened without checking
            // currentBackStackEntry.
            11 -> navController.navigate("reminder")
            12 -> navController.popBackStack()
            13 -> navController.popBackStack()
            14 -> navController.popBackStack()
            else -> RouteNavigator.navigateWithArg(navController, RouteArgs.sectionTypeArg(CourseSection.WORD), "review_vocabulary")
        }
    }
}
