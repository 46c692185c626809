// Missing from the tree, written from its caller (the profile screen in app.shiva.chat): the dialog over the profile
// screen while its edits are saved or an identicon is asked for; nothing while idle. It cannot be dismissed: it goes
// when the work ends.
package app.ui.dialogs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.status.ProfileScreenState
import com.melritia.shiva.R

object ProfileDialogs {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun ProfileStateDialog(state: ProfileScreenState, navController: Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            if (state != ProfileScreenState.IDLE) {
                Dialog(onDismissRequest = {}) {
                    Surface {
                        Row(modifier ?: Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            CircularProgressIndicator()
                            Text(stringResource(R.string.profile_saving), Modifier.padding(start = 16.dp))
                        }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
