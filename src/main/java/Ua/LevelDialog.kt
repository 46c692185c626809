package Ua

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melritia.shiva.R

/** The level's dialog: its [title] and [text], a confirm button ([onConfirm]) and a close button ([onDismiss]). */
@Composable
fun LevelDialog(title: String?, text: String?, onConfirm: () -> Unit, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    title = title?.let { { Text(it) } },
    text = text?.let { { Text(it) } },
    confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm_text_440)) } },
    dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.component_close)) } }
)
