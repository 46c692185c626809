package rows

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.screen.lowered
import components.SnackbarStyle

/** Written from app.ui.compose2.ComposableLambda scene 12 (another build's snackbar host), lowered form. */
object ListItemRow {
    /** The snackbar's message (of the data, or of the host's current one), with its action label running onAction. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun snackbar(data: Any?, style: SnackbarStyle, onAction: Any?, composer: Composer, changed: Int, defaults: Int) = lowered(composer, changed) {
        val shown = data as? SnackbarData ?: (data as? SnackbarHostState)?.currentSnackbarData
        if (shown != null) {
            Snackbar(action = shown.actionLabel?.let { label ->
                { TextButton(onClick = { (onAction as? () -> Any?)?.invoke() }) { Text(label) } }
            }) { Text(shown.message) }
        }
    }
}
