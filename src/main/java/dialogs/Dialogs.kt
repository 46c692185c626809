package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** The info dialog and a formatted string as AppHelpers.MustClickOnWordDialog calls them (lowered). */
object Dialogs {
    /** app.ui.dialog.InfoDialog: icon, title, message and confirm label; the unnamed slots (mask bits 1, 5, 7) are not given. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun InfoDialog(
        iconRes: Int, p1: Any?, titleRes: Int, message: String, confirmRes: Int, p5: Any?, onConfirm: () -> Unit, p7: Any?,
        onDismiss: () -> Unit, composer: Composer, changed: Int, mask: Int
    ) {
        val content: @Composable () -> Unit = { app.ui.dialog.InfoDialog(iconRes, titleRes, message, confirmRes, onConfirm, onDismiss) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic fun formattedString(res: Int, args: Array<Any>, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(res, *args) }
        return (content as (Composer, Int) -> String)(composer, 0)
    }
}
