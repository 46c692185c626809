@file:Suppress("UNCHECKED_CAST")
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
import app.di.IntentHandlingCoroutine
import app.di.NavigationCallback
import app.datastore.switchmaps.NavActionLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import app.home2.DensityCoroutine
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
    // The density bucket from the screen width, until a start finds it stored (checkDensity: the settings' ready flag).
    val width = LocalConfiguration.current.screenWidthDp
    if (!state.checkDensity) LaunchedEffect(width) { homeViewModel.viewModelScope.launch(block = DensityCoroutine(1, homeViewModel, width)) }
    // The launch intent or onNewIntent's, once off the splash, goes through the first commit's IntentHandlingCoroutine
    // (kind 0) to the notification handler: extras open the notification's route (DispatchFunction 17), a shivaapp:// return
    // link the purchase result (kind 13).
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    // The store-review request opens by itself once HomeViewModel's review-request flow asks for it (NavActionLambda 10), over
    // the dashboard (one asked during the login's fetch went when the fetch's screens closed), once a launch.
    val reviewAsked = remember { mutableStateOf(false) }
    if (homeViewModel.reviewRequestState.collectAsState().value && route?.startsWith("dashboard_container") == true && !reviewAsked.value)
        LaunchedEffect(Unit) { reviewAsked.value = true; NavActionLambda(navController, 10)() }
    val handledIntent = remember { mutableStateOf<Any?>(null) }
    val callback = remember(navController) { NavigationCallback(navController, 0) }
    LaunchedEffect(state.newIntent, route, block = IntentHandlingCoroutine(state.newIntent, activity, { route }, { route }, handledIntent, callback, null, 0) as suspend CoroutineScope.() -> Unit)
}
