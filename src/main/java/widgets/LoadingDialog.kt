/*
 * Shows a modal spinner dialog for as long as the caller's loading flag is true.
 */
package widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A progress dialog while [isLoading]; dismissing it runs [onDismiss]. */
@Composable
fun LoadingDialog(isLoading: Boolean, onDismiss: () -> Unit) {
    // The dialog stays while isLoading is true, so back or outside taps only close it if onDismiss
    // leads the caller to clear isLoading.
    if (isLoading) Dialog(onDismissRequest = onDismiss) { CircularProgressIndicator(Modifier.padding(24.dp)) }
}
