// The dashboard_container/{DEFAULT_DASHBOARD_SCREEN} route's body (the route table's RouteContent 8 calls it as
// settings.SettingsScreens.GrammarScreen). The first commit has its parts but not the composable that joins them: the
// section on screen (app.screens.ScreenSlotContent, drawn right to left) over the section bar (DashboardBottomBar; a
// pick reaches the view model as DispatchingCallback kind 20 hands it), with the view models ServiceFactory makes
// (17 DashboardViewModel, 25 SpeechSessionManager, 26 EnhancementViewModel, 30 app.game.GameViewModel). The route's
// DEFAULT_DASHBOARD_SCREEN names the section to open; the games section is offered only to a logged-in user. Above the
// section, the first commit's top bar (app.screens.TopBarContent): its icon opens the drawer, the dashboard's menu
// (DashboardContainerInfo.menuList, as HomeStateBuilder lists it): each entry opens its route; night mode switches the
// stored night mode (CallbackHolder kind 12). Its actions: the chain length and the messages.
package dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import app.game.screen.NavigationActions
import app.screens.ScopeLaunchAction
import app.screens.TopBarContent
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import actions.SuggestionCallback
import app.actions.DispatchingCallback
import app.ui6.CommonUtils
import app.collect.SpeechSessionManager
import app.filter.FinishComposingTextCommand
import app.home.NavItem
import app.ui.actions.CallbackHolder
import com.melritia.shiva.R
import com.melritia.shiva.model.datastore.NightMode
import app.game.GameViewModel
import app.screen.routeArg
import app.fetch.NavActionHandler
import app.screens.DashboardContainerState
import app.screens.DashboardViewModel
import app.screens.NavigationState
import app.screens.ScreenSlotContent
import dashboardui.DashboardBottomBar
import enhancement.EnhancementViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DashboardContainerScreen(navController: NavController) {
    val viewModel: DashboardViewModel = hiltViewModel()
    val speechSessionManager: SpeechSessionManager = hiltViewModel()
    val enhancementViewModel: EnhancementViewModel = hiltViewModel()
    val gameViewModel: GameViewModel = hiltViewModel()
    val requested = routeArg("DEFAULT_DASHBOARD_SCREEN")
    // The route's section is applied once for its entry: back from an item, the section the user picked stays.
    val applied = rememberSaveable(requested) { mutableStateOf(false) }
    LaunchedEffect(viewModel, requested) {
        if (!applied.value) NavigationState.entries.firstOrNull { it.name == requested }?.let { viewModel.sectionState.value = it }
        applied.value = true
    }
    // ScreenSlotContent reads the dashboard state from a MutableState on each composition.
    val state = remember(viewModel) { mutableStateOf<Any?>(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { state.value = it } }
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberBottomSheetScaffoldState()
    val section = remember(viewModel, speechSessionManager, enhancementViewModel, gameViewModel, navController) {
        ScreenSlotContent(speechSessionManager, enhancementViewModel, navController, gameViewModel, state, scope, scaffoldState, 1)
    }
    val onSelect = remember(viewModel) {
        DispatchingCallback(1, viewModel, DashboardViewModel::class.java, "setCurrentSection",
            "setCurrentSection(Lapp/screens/NavigationState;)V", 0, 20)
    }
    val current = state.value as DashboardContainerState
    // A coupon to offer opens the coupon popup (the first commit's UiActionLambda 19: shown once, the check cleared).
    if (current.openCupponPopUp) LaunchedEffect(Unit) { app.download.UiActionLambda(19, viewModel, navController).invoke() }
    val sections = NavigationState.entries.filter { it != NavigationState.GAMES || current.shouldShowGameButton }
    val onNightMode = remember(viewModel) {
        CallbackHolder(1, viewModel, DashboardViewModel::class.java, "changeDarkMode", "changeDarkMode(Ljava/lang/Boolean;)V", 0, 12)
    }
    val drawer = rememberScaffoldState()
    val onEvent = remember(navController) { NavActionHandler(navController, 0) }
    Scaffold(
        scaffoldState = drawer,
        // The first commit's top bar (app.screens.TopBarContent): its icon opens the drawer (ScopeLaunchAction 2), its actions
        // the chain and the messages (GeneralHeaderContent), the messages marked while one is unread.
        topBar = {
            val topBar = TopBarContent(NavigationActions(navController, 20), onEvent, current.dashboardContainer.hasMessage,
                current.chainPreview, current.dashboardContainer, scope, drawer)
            @Suppress("UNCHECKED_CAST")
            (topBar as (Composer, Int) -> Unit)(currentComposer, 0)
        },
        // The drawer is the dashboard's menu: each entry opens its route; night mode switches the stored night mode.
        drawerContent = {
            for (item in current.dashboardContainer.menuList) {
                TextButton(onClick = {
                    ScopeLaunchAction(scope, drawer, 0).invoke()
                    when (item) {
                        NavItem.NIGHT_MODE -> onNightMode(current.dashboardContainer.nightMode != NightMode.NIGHT)
                        else -> navController.navigate(menuRoute(item))
                    }
                }) { Text(stringResource(menuLabel(item))) }
            }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The suggestion the view model found (app.ui6.CommonUtils' suggestion card); a pick opens its section.
            val onSuggestion = remember(viewModel) { SuggestionCallback { viewModel.onItemSelected(it.item) } }
            current.suggestions?.let { CommonUtils.renderContentRouter(it, onSuggestion, null, currentComposer, 0) }
            // The education section's sheet opener (ScopeLauncher 12) expands this sheet; the tree has no content for it.
            BottomSheetScaffold(sheetContent = {}, modifier = Modifier.weight(1f), scaffoldState = scaffoldState, sheetPeekHeight = 0.dp) {
                section.invoke(currentComposer, 0)
            }
            DashboardBottomBar(sections, current.currentSection, onSelect, currentComposer, 0)
        }
    }
}

/** The route a menu entry opens (the rating entry opens the review request; the FAQ all its questions). */
private fun menuRoute(item: NavItem): String = when (item) {
    NavItem.LEADERBOARDS -> "leaderboard"
    NavItem.USER_RATING -> "review_request"
    NavItem.REMINDER -> "reminder"
    NavItem.SETTING -> "setting"
    NavItem.SUPPORT -> "support_screen"
    NavItem.FAQ -> "faq/" + FinishComposingTextCommand.ALL.name
    NavItem.NIGHT_MODE -> error("night mode opens no route")
}

private fun menuLabel(item: NavItem): Int = when (item) {
    NavItem.NIGHT_MODE -> R.string.dashboard_menu_night_mode
    NavItem.LEADERBOARDS -> R.string.dashboard_menu_leaderboard
    NavItem.USER_RATING -> R.string.route_review_request
    NavItem.REMINDER -> R.string.route_reminder
    NavItem.SETTING -> R.string.route_setting
    NavItem.SUPPORT -> R.string.route_support_screen
    NavItem.FAQ -> R.string.route_faq
}
