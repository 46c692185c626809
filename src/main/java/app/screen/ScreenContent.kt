/*
 * Renders one navigation destination's composable, chosen by an integer key fixed at construction,
 * as a callable that takes the animated content scope, the back-stack entry, the composer and
 * change flags. Each call passes the stored navigation controller and the composer to the chosen
 * screen function, always with the flag value 8. Only key 14 reads the back-stack entry, using its
 * arguments to pick a FinishComposingTextCommand entry. The scope and the incoming change flags
 * are never read.
 */
package app.screen
import M3.*

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.filter.FinishComposingTextCommand

import androidx.compose.runtime.Composer

import androidx.compose.animation.AnimatedContentScope

import kotlin.jvm.functions.Function4

/**
 * modifiers holds the navigation controller handed to every screen, and getFunctionKey selects
 * which screen renders; both are read-only after construction.
 */
class ScreenContent(
    @JvmField val modifiers: NavHostController,
    @JvmField val getFunctionKey: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        `$this$composableWithoutAnimation`: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        `$changed`: Int
    ) {
        // Keys 0 through 28 map to specific screens; any other value, negatives included, renders
        // course.ui.SettingsScreen.
        when (this.getFunctionKey) {
            0 -> app.ui6.showCourseListScreen(this.modifiers, composer, 8)
            1 -> app.ui6.renderHomeScreen(this.modifiers, composer, 8)
            2 -> app.ui6.showHomeScreen(this.modifiers, composer, 8)
            3 -> app.reminder.ProfileRoute(this.modifiers, composer, 8)
            4 -> app.panels.PanelScreens.showActions(this.modifiers, composer, 8)
            5 -> app.ui.components.accountScreen(this.modifiers, composer, 8)
            6 -> app.ui6.PaymentScreen(this.modifiers, composer, 8)
            7 -> app.ui.common.NavigationScaffold(this.modifiers, composer, 8)
            8 -> app.ui6.AppNavHost(this.modifiers, composer, 8)
            9 -> app.ui.common.WordsNavHost(this.modifiers, composer, 8)
            10 -> app.panels.PanelScreens.showDetails(this.modifiers, composer, 8)
            11 -> app.ui6.showSummary(this.modifiers, composer, 8)
            12 -> app.reminder.ProfileScreen(this.modifiers, composer, 8)
            13 -> app.ui6.ShopScreen(this.modifiers, composer, 8)
            14 -> {
                // A missing or unknown "name" argument falls back to ALL
                val key = backStackEntry.h.a()?.getString("name")
                    ?: FinishComposingTextCommand.ALL.name

                // Compares against each entry's exact, case-sensitive name, so a key that differs
                // only in letter case counts as unknown.
                val destination = FinishComposingTextCommand.entries
                    .firstOrNull { it.name == key } ?: FinishComposingTextCommand.ALL

                // Unlike the other branches, this screen also receives the resolved destination
                // entry alongside the controller.
                app.ui.composables.AppNavHost(this.modifiers, destination, composer, 8)
            }
            15 -> app.ui6.MainNavHost(this.modifiers, composer, 8)
            16 -> app.ui.common.MainScreen(this.modifiers, composer, 8)
            17 -> app.sidesheet.SideSheetHelper.HomeNavGraph(this.modifiers, composer, 8)
            18 -> app.content.ui.showWordScreen(this.modifiers, composer, 8)
            19 -> course.ui.HomeScreen(this.modifiers, composer, 8)
            20 -> app.calendar.CalendarScreens.showCalendar(this.modifiers, composer, 8)
            21 -> app.speech.setup.OnboardingNavHost(this.modifiers, composer, 8)
            22 -> app.gradient.GradientScreens.drawGradient(this.modifiers, composer, 8)
            23 -> app.panels.PanelScreens.showTabs(this.modifiers, composer, 8)
            24 -> app.gradient.GradientScreens.drawGradientBorder(this.modifiers, composer, 8)
            25 -> app.ui6.showWordListScreen(this.modifiers, composer, 8)
            26 -> app.ui.common2.PaymentScreen(this.modifiers, composer, 8)
            27 -> app.ui.util.SettingsScreen(this.modifiers, composer, 8)
            28 -> app.ui6.MainScreen(this.modifiers, composer, 8)
            else -> course.ui.SettingsScreen(this.modifiers, composer, 8)
        }
    }
}
