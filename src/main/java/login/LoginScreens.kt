package login

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.screen.lowered
import com.melritia.shiva.R

/**
 * Missing from the tree, written from N3.l_2 kind 1 (the login prompt): navigateToLogin opens the login route;
 * LoginPrompt (lowered) asks for the mobile number and submits it, or, for an existing account, offers the login; its
 * dismiss leaves the prompt.
 */
object LoginScreens {
    @JvmStatic fun navigateToLogin(navController: NavController) = navController.navigate("login_select")

    @JvmStatic fun LoginPrompt(
        hasExistingAccount: Boolean, onSubmit: (Any?) -> Any?, onDismiss: () -> Any?, onLogin: () -> Any?,
        composer: Composer, changed: Int
    ) = lowered(composer, changed and 1) {
        Column {
            if (hasExistingAccount) {
                Button({ onLogin() }) { Text(stringResource(R.string.login_prompt)) }
            } else {
                var number by remember { mutableStateOf("") }
                TextField(number, { number = it })
                Button({ onSubmit(number) }) { Text(stringResource(R.string.login_prompt)) }
            }
            TextButton({ onDismiss() }) { Text(stringResource(R.string.ui_action_back)) }
        }
    }
}
