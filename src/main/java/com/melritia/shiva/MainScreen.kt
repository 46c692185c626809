// MainActivity's content: the nav host over LambdaDispatcher's kind-5 route table, starting at the destination
// HomeViewModel resolves (splash, onboarding, login_select or fetch_course).
package com.melritia.shiva

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.di.NavigationCallback
import app.home2.DensityCoroutine
import app.home2.IntentDeepLinkJob
import app.settings.update.DispatchFunction
import app.ui.compose.LambdaDispatcher as IntentLambdas
import kotlinx.coroutines.launch
import androidx.navigation.compose.rememberNavController
import app.shiva.navigation.LambdaDispatcher
import app.sound.SoundViewModel

@Composable
fun MainScreen(activity: MainActivity) {
    val homeViewModel = activity.getViewModel()
    val state by homeViewModel.navigationService.collectAsState()
    val navController = rememberNavController()
    val soundViewModel: SoundViewModel = viewModel(activity)
    DisposableEffect(navController) {
        navController.addOnDestinationChangedListener(homeViewModel.destinationListener)
        onDispose { navController.removeOnDestinationChangedListener(homeViewModel.destinationListener) }
    }
    // Nothing is shown until the start destination is resolved.
    val start = state.destination ?: return
    NavHost(navController, start, builder = { LambdaDispatcher(5, navController, soundViewModel).invoke(this) })
    // J3: the density bucket from the screen width, until a start finds it stored (checkDensity: the settings' ready flag).
    val width = LocalConfiguration.current.screenWidthDp
    if (!state.checkDensity) LaunchedEffect(width) { homeViewModel.viewModelScope.launch(block = DensityCoroutine(1, homeViewModel, width)) }
    // J2/J3 (IntentHandlingCoroutine kind 0): the launch intent or onNewIntent's, once off the splash, goes to the
    // notification handler: extras open the notification's route (DispatchFunction 17), a shivaapp:// return link the purchase result (kind 13).
    val entry by navController.currentBackStackEntryAsState()
    activity.handleIntent(state.newIntent, {}, { entry?.destination?.route.let { it != null && it != "splash" } }) { intent ->
        val callback = NavigationCallback(navController, 0)
        val handler = homeViewModel.notificationHandler
        handler.scope.launch(block = IntentDeepLinkJob(handler, intent, DispatchFunction(activity, false, callback, 17), IntentLambdas(13, activity, callback), null))
        true
    }
}
