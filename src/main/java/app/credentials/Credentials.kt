// The credentials screen ProfileScreens.CredentialsScreen composes (written from its call): the user's stored email
// (from the profile) and back.
package app.credentials

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.melritia.shiva.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The credentials screen's state: the email the account is signed in with (none until set). */
open class CredentialsViewModel : ViewModel() {
    private val emailState = MutableStateFlow<String?>(null)
    val email: StateFlow<String?> = emailState.asStateFlow()

    fun setEmail(email: String?) {
        emailState.value = email
    }
}

/** The email and a back button. */
@Composable
fun CredentialsContent(navController: NavController, viewModel: CredentialsViewModel) {
    val email = viewModel.email.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(email.value ?: "")
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.ui_action_back)) }
    }
}
