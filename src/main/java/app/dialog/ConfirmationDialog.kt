// Written from its one caller, app.dialog.ui.SimpleDialogContent (simple_dialog): the dialog's icon and title, its
// description, the confirm button (onConfirmButtonClicked, else onDismissRequest) and the dismiss button when labelled.
package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screen.lowered

fun confirmationDialog(
    icon: Int, title: Int, description: String, confirmButtonLabelText: Int, dismissButtonLabelText: Int?,
    dialogImageContentDescriptionId: Int?, dialogPadding: Boolean, onDismissRequest: () -> Unit, onConfirmButtonClicked: (() -> Unit)?,
    composer: Composer, changed: Int, @Suppress("UNUSED_PARAMETER") mask0: Int
) = lowered(composer, changed and 1) {
    Column(if (dialogPadding) Modifier.padding(16.dp) else Modifier) {
        Image(painterResource(icon), dialogImageContentDescriptionId?.let { stringResource(it) })
        Text(stringResource(title))
        Text(description)
        TextButton(onClick = onConfirmButtonClicked ?: onDismissRequest) { Text(stringResource(confirmButtonLabelText)) }
        if (dismissButtonLabelText != null) TextButton(onClick = onDismissRequest) { Text(stringResource(dismissButtonLabelText)) }
    }
}
