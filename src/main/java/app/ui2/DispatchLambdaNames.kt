package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.provider.FlowUtils
import app.screen.lowered
import app.shiva.chat.AppHelpers
import app.ui6.ComposeUiUtils
import com.melritia.shiva.R

// The composables DispatchLambda restarts (each with its one click action), missing from the tree under these names,
// in lowered form.

/** Kind 1: a progress bar that runs its action when clicked. */
fun FlowUtils.ProgressBar(onClick: () -> Unit, composer: Composer, changed: Int) = lowered(composer, changed and 1) {
    Box(Modifier.clickable(onClick = onClick)) { LinearProgressIndicator() }
}

/** Kind 2: the empty placeholder (its close action), reached from lowered code. */
fun ComposeUiUtils.EmptyPlaceholder(onClose: () -> Unit, composer: Composer, changed: Int) = lowered(composer, changed and 1) {
    EmptyPlaceholder(onClose)
}

/** Kind 4: the chat's settings button. */
fun AppHelpers.ChatSettingsButton(onClick: () -> Unit, composer: Composer, changed: Int) = lowered(composer, changed and 1) {
    IconButton(onClick = onClick) { Icon(Icons.Filled.Settings, stringResource(R.string.chat_settings)) }
}
