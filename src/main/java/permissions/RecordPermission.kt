// Missing from the tree, written from the challenge screen: the microphone permission's rationale and request.
package permissions

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.melritia.shiva.R

/** While [show], explains why the microphone is needed; its button opens the settings ([onOpenSettings]). */
@Composable
fun PermissionRationale(show: Boolean, onOpenSettings: () -> Unit) {
    if (show) AlertDialog(
        onDismissRequest = {},
        title = { Text(stringResource(R.string.microphone_permission)) },
        text = { Text(stringResource(R.string.if_you_want_to_answer_by_speech_give_microphone_access)) },
        confirmButton = { TextButton(onClick = onOpenSettings) { Text(stringResource(R.string.nav_settings)) } },
    )
}

/** Asks for the microphone when [request] says so; [onResult] runs when the answer comes. */
@Composable
fun RecordPermissionHandler(request: () -> Boolean, onResult: () -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onResult() }
    val asked = request()
    LaunchedEffect(asked) {
        if (asked) launcher.launch(Manifest.permission.RECORD_AUDIO)
    }
}
