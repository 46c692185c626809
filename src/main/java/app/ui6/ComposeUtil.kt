package app.ui6

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Shared lowered text composables its callers reach as statics. */
object ComposeUtil {
    /** The text in the theme's title style (h6) and the given colour (a packed Color value). */
    @JvmStatic fun TitleText(changed: Int, color: Long, composer: Composer, text: String) {
        app.screen.lowered(composer, changed and 1) { Text(text, color = Color(color.toULong()), style = MaterialTheme.typography.h6) }
    }

    /** The text in the theme's subtitle style (subtitle1) and the given colour (a packed Color value). */
    @JvmStatic fun SubtitleText(changed: Int, color: Long, composer: Composer, text: String) {
        app.screen.lowered(composer, changed and 1) { Text(text, color = Color(color.toULong()), style = MaterialTheme.typography.subtitle1) }
    }

    /** The text as a plain label (lowered form). */
    @JvmStatic fun TextLabel(changed: Int, composer: Composer, text: String, modifier: Modifier) {
        app.screen.lowered(composer, changed and 1) { Text(text, modifier) }
    }

    /**
     * The confirm dialog (ConfirmDialog) with [icon], [title], [message] and the confirm [button], lowered; its button acts
     * while [enabled]. Its restart is the first commit's ResetCourseDialogContent.
     */
    @JvmStatic fun ConfirmDialog(icon: Int, title: Int, message: Int, button: Int, enabled: Boolean, onDismissDialog: () -> Unit,
                                 resetCourse: () -> Unit, composer: Composer, changed: Int, changedExtra: Int) {
        composer.startRestartGroup(-1358123870)
        app.screen.lowered(composer, changed and 1) {
            app.ui6.ConfirmDialog(icon, title, message, button, com.melritia.shiva.R.string.ui_action_back, onDismissDialog) { if (enabled) resetCourse() }
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(ResetCourseDialogContent(icon, title, message, button, enabled, onDismissDialog, resetCourse,
            changed, changedExtra) as (Composer, Int) -> Unit)
    }
}
