// Missing from the tree, written from its caller (SoundScreenKt): while a dialog shows, back runs onDismiss.
package X8

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun DialogBackHandler(isDialogShown: Boolean, onDismiss: () -> Unit) = BackHandler(isDialogShown, onDismiss)
