// Missing from the tree, written from the challenge screen: the exit dialog and the section's banner dialog.
package dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melritia.shiva.R

/** Asks whether to leave the challenges; [onDismiss] closes it, [onConfirm] confirms. */
@Composable
fun ExitDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.action_back_to_section)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok_button)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.component_close)) } },
    )
}

/**
 * The section's banner: icon, header and body, the state line ([state]) and the confirm label
 * ([spaceBetweenActionAndReport]); confirm runs [onConfirm], close [onClose], outside [onDismiss].
 */
@Composable
fun SectionBannerDialog(
    icon: Int, headerId: Int, bodyId: Int, state: Int, spaceBetweenActionAndReport: Int,
    onDismiss: () -> Unit, onConfirm: () -> Unit, onClose: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(headerId)) },
        text = {
            Column {
                Image(painterResource(icon), contentDescription = null)
                Text(stringResource(bodyId))
                Text(stringResource(state))
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(spaceBetweenActionAndReport)) } },
        dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.component_close)) } },
    )
}
