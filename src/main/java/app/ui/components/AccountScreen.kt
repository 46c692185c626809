// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): login_by_mobile (key 5).
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.fetch.FetchContinuation
import app.fetch.NavActionHandler
import app.login.LoggedInSuccessfully
import app.screen.RouteScreen
import app.screen.lowered
import app.ui.compose2.LoginViewModel
import app.ui.compose2.PhoneNumberInputBox
import app.ui.compose2.SmsTokenRequest
import app.ui.screens.PhoneNumberInputState
import com.melritia.shiva.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Login by mobile (J99), joined to the program's pieces: the number goes into the login manager's state and, at ten digits, the
 * token request (FetchContinuation kind 8) moves the screen to the SMS step; the code goes to SmsTokenRequest; a login
 * leaves for its fetch status's route (NavActionHandler kind 1).
 */
@Composable fun accountScreen(navController: NavController) {
    val viewModel: LoginViewModel = hiltViewModel()
    val manager = viewModel.loginManager
    val state by viewModel.loginState.collectAsState()
    (state.loginStatus as? LoggedInSuccessfully)?.let { LaunchedEffect(it) { NavActionHandler(navController, 1)(it.fetchStatus) } }
    Column {
        RouteScreen(R.string.label_mobile, navController)
        PhoneNumberInputBox(state.smsLoginStatus.mobileNumber, Color.Black)()
        if (state.screenState == PhoneNumberInputState.MAIN) TextField(state.smsLoginStatus.mobileNumber, { number ->
            manager.mutableState.update { it.copy(smsLoginStatus = it.smsLoginStatus.copy(mobileNumber = number)) }
            @Suppress("UNCHECKED_CAST")
            if (number.length == 10) viewModel.viewModelScope.launch { (FetchContinuation(manager, null, 8) as suspend () -> Any?)() }
        })
        else TextField(state.smsLoginStatus.smsToken, { code -> viewModel.viewModelScope.launch { SmsTokenRequest(viewModel, code, 0)(this) } })
    }
}
fun accountScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { accountScreen(navController) }
