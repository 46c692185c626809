package app.ui.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** An information dialog: the icon and title (resources), the message, and one confirm button; a tap outside calls onDismiss. */
@Composable
fun InfoDialog(iconRes: Int, titleRes: Int, message: String, confirmTextRes: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { app.dialog.DialogTitle(iconRes, titleRes) },
        text = { Text(message) },
        confirmButton = { TextButton(onConfirm) { Text(stringResource(confirmTextRes)) } },
    )
