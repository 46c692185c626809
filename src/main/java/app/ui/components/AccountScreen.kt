// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): login_by_mobile (key 5).
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.fetch.NavActionHandler
import app.login.LoggedInSuccessfully
import app.screen.lowered
import app.ui.compose2.LoginViewModel
import app.ui.compose2.MobileNumberTokenRequest
import app.ui.compose2.ScreenStateContent
import app.ui.compose2.SmsTokenRequest
import app.ui.screens.PhoneNumberInputState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Login by mobile, the first commit's ScreenStateContent over the login screen's view model: the number goes into the login
 * manager's state and, at ten digits, the code request (MobileNumberTokenRequest kind 1, which starts the resend countdown) moves
 * the screen to the SMS step; the code goes to SmsTokenRequest; resend asks again once the countdown is over, change number
 * (and Back there) returns to the number; a login leaves for its fetch status's route (NavActionHandler kind 1).
 */
@Composable fun accountScreen(navController: NavController) {
    val viewModel: LoginViewModel = hiltViewModel()
    val manager = viewModel.loginManager
    val state by viewModel.loginState.collectAsState()
    val waiting by viewModel.loadingState.collectAsState()
    val left by viewModel.secondsLeft.collectAsState()
    (state.loginStatus as? LoggedInSuccessfully)?.let { LaunchedEffect(it) { NavActionHandler(navController, 1)(it.fetchStatus) } }
    val request = { viewModel.viewModelScope.launch { MobileNumberTokenRequest(viewModel, 1)(this) }; Unit }
    ScreenStateContent(
        state.screenState,
        { if (state.screenState == PhoneNumberInputState.MAIN) navController.popBackStack() else viewModel.resetState() },
        request,
        { state },
        { waiting },
        { left },
        viewModel::resetState,
        { _, _ -> request() },
        { text ->
            if (state.screenState == PhoneNumberInputState.MAIN) manager.mutableState.update { it.copy(smsLoginStatus = it.smsLoginStatus.copy(mobileNumber = text as String)) }
            else viewModel.viewModelScope.launch { SmsTokenRequest(viewModel, text as String, 0)(this) }
        },
        0,
    )()
}
fun accountScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { accountScreen(navController) }
