// Missing from the tree, written from its caller (app.ui.dialog.ActionLambda kind 0): a dialog that runs onDismiss when
// dismissed or backed out of, and onConfirm on its button.
package app.ui.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melritia.shiva.R

@Composable
fun DismissibleDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.ui_action_continue)) } },
    dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.ui_action_back)) } },
)
