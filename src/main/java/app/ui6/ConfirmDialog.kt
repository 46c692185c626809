package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A confirmation dialog: the icon and title, the message, a confirm and a dismiss button (all string/drawable resources). */
@Composable
fun ConfirmDialog(
    iconRes: Int, titleRes: Int, messageRes: Int, confirmTextRes: Int, dismissTextRes: Int,
    onDismissRequest: () -> Unit, onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(iconRes), null)
                Text(stringResource(titleRes))
            }
        },
        text = { Text(stringResource(messageRes)) },
        confirmButton = { TextButton(onConfirm) { Text(stringResource(confirmTextRes)) } },
        dismissButton = { TextButton(onDismissRequest) { Text(stringResource(dismissTextRes)) } },
    )
}
