// Missing from the tree, written from its one caller (app.login.screen.LoginFormContent): the form's three rows, top to bottom,
// in the lowered form it calls. The round buttons draw the first commit's RoundButtonContent (label and icon).
package loginform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.coroutine.MultiCaseCoroutine
import app.login.screen.RoundButtonContent
import app.screen.lowered
import com.melritia.shiva.R
import kotlinx.coroutines.launch

object LoginFormSections {
    @Composable private fun RoundButton(enabled: Boolean, onClick: () -> Unit, content: RoundButtonContent) =
        Box(Modifier.fillMaxWidth().clickable(enabled, onClick = onClick)) { content(this, currentComposer, 0) }

    /** Log in by mobile number ([onMobile]: NavigateAction kind 5). */
    @JvmStatic fun topSection(onMobile: () -> Any, composer: Composer, changed: Int) = lowered(composer, changed) {
        RoundButton(true, { onMobile() }, RoundButtonContent.startIconContent)
    }

    /** Google sign-in: the account's ID token (MultiCaseCoroutine case 15, the Credential Manager) goes to [onIdToken]; off while [connecting]. */
    @JvmStatic fun actionSection(connecting: Boolean, onIdToken: (Any?) -> Any?, composer: Composer, changed: Int) = lowered(composer, changed) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        RoundButton(!connecting, { scope.launch { MultiCaseCoroutine(context, onIdToken, 15)(null) } }, RoundButtonContent.endIconContent)
    }

    /** The privacy link ([onPrivacy]: NavigateAction kind 6). */
    @JvmStatic fun bottomSection(onPrivacy: () -> Any, composer: Composer, changed: Int) = lowered(composer, changed) {
        TextButton(onClick = { onPrivacy() }) { Text(stringResource(R.string.route_privacy)) }
    }
}
