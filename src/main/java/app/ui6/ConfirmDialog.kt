package app.ui6

import androidx.compose.runtime.Composable
import app.dialog.IconAlertDialog

/** A confirmation dialog (IconAlertDialog): the icon and title, the message, a confirm and a dismiss button. */
@Composable
fun ConfirmDialog(
    iconRes: Int, titleRes: Int, messageRes: Int, confirmTextRes: Int, dismissTextRes: Int,
    onDismissRequest: () -> Unit, onConfirm: () -> Unit,
) = IconAlertDialog(iconRes, titleRes, messageRes, confirmTextRes, dismissTextRes, onDismissRequest, onConfirm, onDismissRequest)
