/*
 * Shows one composable screen, or does one navigation action, chosen by dispatchId, and passes the
 * stored nav controller to it. For every id except 9, invoke takes a Composer and a nullable Int.
 * For id 9 the two arguments are instead a LeitnerState and a vocabulary string handed to
 * SideSheetHelper.navigateToVocab. The constructors differ only in how dispatchId is set, and
 * their extra view model, data source, use case and Int arguments are not stored. Arguments of the
 * wrong type fail at the casts before any screen is shown.
 */
package app.callbacks

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import app.compose.ui.LayoutScreens as ScreenLayoutsKt
import app.data.DataSource
import app.domain.UseCase
import app.executor.CalendarUtilsKt
import app.navigation.AppNavController
import app.reminder.ProfileScreenKt
import app.sidesheet.SideSheetHelper
import app.speech.setup.OnboardingScreensKt
import app.ui.components.ComposeComponents
import app.ui.common.HostScreens as UiHelpersKt
import app.ui.components.ComponentScreens
import app.ui6.ComposableHelpers
import app.ui6.ComposeHelpersKt
import app.ui6.ComposeUiUtils
import app.ui6.ComposeUtil
import app.ui.screens.ComposeUtils
import app.ui6.ProfileScreens
import app.ui.screens.ScreenComponents
import app.ui.shared.UiHelpers
import app.ui.util.UiComposablesKt
import app.util.Utils
import app.vocab.leitner.LeitnerState

// Shows one of several navigation screens, picked by dispatchId.
class NavControllerInvoker : (Any?, Any?) -> Unit {
    /**
     * Ids 0 to 28 each pick one screen or action; every other value, negatives included, goes to
     * the profile settings screen.
     */
    val dispatchId: Int
    val navController: AppNavController

    /**
     * Sets dispatchId to 9, the vocabulary navigation branch that reads a LeitnerState and a
     * string instead of a composer and an Int.
     */
    constructor(navController: AppNavController) {
        dispatchId = 9
        this.navController = navController
    }

    /**
     * The middle Int is ignored; only dispatchId decides the branch.
     */
    constructor(navController: AppNavController, unused: Int, dispatchId: Int) {
        this.dispatchId = dispatchId
        this.navController = navController
    }

    /**
     * The view model is not kept, so it has no effect on which screen is shown.
     */
    constructor(navController: AppNavController, viewModel: ViewModel, unused: Int, dispatchId: Int) {
        this.dispatchId = dispatchId
        this.navController = navController
    }

    /**
     * Sets dispatchId to 27, the side sheet detail screen; dataSource, useCase and the Int are not
     * kept.
     */
    constructor(navController: AppNavController, dataSource: DataSource, useCase: UseCase, unused: Int) {
        dispatchId = 27
        this.navController = navController
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (dispatchId) {
            // The Int from p2 goes through Utils.hashWithKey with the controller, the literal name
            // $navController and 9 before it reaches the screen; the backslash stops the dollar
            // sign from starting a string template. Every composer branch repeats this same call.
            0 -> UiHelpersKt.ScreenHost(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            1 -> CalendarUtilsKt.CalendarScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            2 -> ComposableHelpers.OverviewScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            3 -> ComposeComponents.ComponentsScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            4 -> ProfileScreenKt.ProfileScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            5 -> ComponentScreens.ComponentListScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            6 -> ComposableHelpers.DetailScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            7 -> CalendarUtilsKt.CalendarDayScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            8 -> ComponentScreens.ComponentDetailScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            9 -> {
                val innerProp = navController
                val state = p1 as LeitnerState
                // p2 is cast to a non-null String, so a null vocabulary throws here; p1 must be a
                // LeitnerState.
                val vocab = p2 as String
                SideSheetHelper.navigateToVocab(innerProp, state, vocab)
            }
            // The composer branches accept a null p1 or p2, since both casts there are to nullable
            // types.
            10 -> UiComposablesKt.UiScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            11 -> OnboardingScreensKt.OnboardingScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            12 -> ComposableHelpers.SummaryScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            13 -> UiHelpersKt.SecondaryScreenHost(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            14 -> UiHelpers.HelperScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            15 -> ComposeComponents.ComponentsListScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            16 -> ComposeComponents.ComponentsDetailScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            17 -> ScreenLayoutsKt.LayoutScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            18 -> ProfileScreens.ProfileOverviewScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            19 -> SideSheetHelper.SideSheetScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            20 -> ComposeUtil.UtilScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            21 -> ComposeUiUtils.UiUtilsScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            22 -> ComposeHelpersKt.HelpersScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            23 -> ScreenComponents.ComponentScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            24 -> ComposeUtils.UtilsScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            25 -> ProfileScreens.ProfileEditScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            26 -> ComposeHelpersKt.HelpersDetailScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            27 -> SideSheetHelper.SideSheetDetailScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            28 -> ComposeUtil.UtilDetailScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
            else -> ProfileScreens.ProfileSettingsScreen(navController, p1 as Composer?, Utils.hashWithKey(p2 as Int?, navController, "\$navController", 9))
        }
    }
}
