// MainActivity's content: the nav host over LambdaDispatcher's kind-5 route table, starting at the destination
// HomeViewModel resolves (splash, onboarding, login_select or fetch_course).
package com.melritia.shiva

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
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
}
