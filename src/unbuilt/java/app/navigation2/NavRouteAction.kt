/*
 * Maps a numeric toIndex onto a screen or navigation action that receives the captured
 * navController. Most indices treat p1 as the Composer and p2 as an Int, which O0.A_2.l combines
 * with navController before it reaches the screen composable. Indices 3 and 18 instead take a
 * LeitnerState and a String and call SideSheetHelper.navigateByState directly. The secondary
 * constructors accept view models and state holders only to pick an index, and they store nothing
 * except navController and that index.
 */
package app.navigation2
import M3.*

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import app.collect.CollectState
import app.comments.ui.CommentsUiKt
import app.compose.util.GradientBrush
import app.content.ui.WordComposables
import course.ui.CourseComposables
import app.entries.ScreenEntries
import app.feed.FeedState
import app.home.HomeState
import app.leitner.LeitnerState
import app.menu.MenuState
import app.quiz.QuizSettings
import app.ui6.ComposeUtil
import app.screens.EmbeddedScreen
import app.screens.ScopeLauncherScreen as ScopeLauncher
import app.screens.ScreenComponents
import app.screens.ScreenRoute
import app.screens.ShopScreen
import app.screens.TopBar
import app.screens.renderLessonScreen
import app.screens.showGrammarScreen
import app.screens.showProgressScreen
import app.sections.SectionsModel
import app.settings.UiHelpers
import app.ui.compose4.ContentUiKt
import app.sidesheet.SideSheetHelper

// Navigation lambdas that open a screen chosen by toIndex
class NavRouteAction(
    val navController: M3.i_2,
    val toIndex: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * The caller picks the index here; viewModel and flags are accepted but not stored, so two
     * instances that differ only in them behave the same.
     */
    constructor(
        navController: M3.i_2,
        viewModel: ViewModel,
        flags: Int,
        toIndex: Int
    ) : this(navController, toIndex)

    /**
     * Always yields index 5, the HomeNavGraph branch, whatever homeState, feedState and flags
     * hold.
     */
    constructor(
        navController: M3.i_2,
        homeState: HomeState,
        feedState: FeedState,
        flags: Int
    ) : this(navController, 5)

    /**
     * Always yields index 15, the settings branch; none of its four state arguments or flags are
     * read.
     */
    constructor(
        navController: M3.i_2,
        sectionsModel: SectionsModel,
        collectState: CollectState,
        quizSettings: QuizSettings,
        menuState: MenuState,
        flags: Int
    ) : this(navController, 15)

    /**
     * Each branch shadows the parameters with casts, so a mismatched pair, such as a Composer
     * passed to index 3, throws ClassCastException before any screen is called.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (toIndex) {
            0 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                // The value from O0.A_2.l replaces p2 as the last argument; every composable
                // branch repeats this call with the literal 9 and the name string.
                ShopScreen(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            1 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                TopBar(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            2 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                showGrammarScreen(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            3 -> {
                val p1 = p1 as LeitnerState
                val p2 = p2 as String
                // Unlike the screen branches, this takes a LeitnerState and a string instead of a
                // Composer, and index 18 does exactly the same.
                SideSheetHelper.navigateByState(navController, p1, p2)
                return
            }
            4 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                showProgressScreen(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            5 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                // Only this branch needs a NavHostController, so a navController of another M3.i_2
                // type fails here even though every other index accepts it. Index 5 is also the
                // one the HomeState and FeedState constructor builds.
                SideSheetHelper.HomeNavGraph(navController as androidx.navigation.NavHostController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            6 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                // Calls the top-level ScreenRoute, which is distinct from the
                // CommentsUiKt.ScreenRoute used by index 16.
                ScreenRoute(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            7 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                EmbeddedScreen(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            8 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                ScreenComponents(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            9 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                renderLessonScreen(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            10 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                WordComposables.showWordScreen(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            11 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                ComposeUtil.showCourseTitle(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            12 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                // ScopeLauncher is the import alias for ScopeLauncherScreen.
                ScopeLauncher(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            13 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                CourseComposables.showCourseListScreen(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            14 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                ContentUiKt.screen(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            15 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                // Index 15 is the one built by the six-argument constructor.
                UiHelpers.ShowSettingsScreen(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            16 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                CommentsUiKt.ScreenRoute(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            17 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                GradientBrush.showGradientScreen(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            18 -> {
                val p1 = p1 as LeitnerState
                val p2 = p2 as String
                // Duplicates index 3, so both indices route through navigateByState with the same
                // arguments.
                SideSheetHelper.navigateByState(navController, p1, p2)
                return
            }
            19 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                ScreenEntries.show(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            20 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                GradientBrush.showGradientDetails(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            21 -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                CourseComposables.showDownloadProgressScreen(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
            else -> {
                val p1 = p1 as Composer
                val p2 = p2 as Int
                GradientBrush.showGradientList(navController, p1, O0.A_2.l(p2, navController, "\$navController", 9))
                return
            }
        }
    }
}
