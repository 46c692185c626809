// Bridge to androidx.room.util.getColumnIndexOrThrow (the statement's column index by name), as ConnectionAction calls it;
// speech_error's status parts (lowered, restarted by app.welvonex.StatusBannerRenderer / StatusContentRenderer).
package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.sqlite.SQLiteStatement
import app.welvonex.StatusBannerRenderer
import app.welvonex.StatusContentRenderer
import app.welvonex.VoiceStatus
import com.melritia.shiva.R
import ui.getStatusDelay
import ui.getStatusLabel
import app.screen.restartable

object ScreenComponents {
    @JvmStatic fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)

    /** NotificationWorker's names for a notification type's channel and system id (ui.NotificationChannelsOfType). */
    @JvmStatic fun getStatusLabel(type: app.course.NotificationType): String = type.getStatusLabel()
    @JvmStatic fun getStatusDelay(type: app.course.NotificationType): Int = type.getStatusDelay()

    /** speech_error's statuses, and the unknown-state notice while [showDialog] (VoiceSearchLauncher sets it); [enabled] is not read. */
    @JvmStatic fun renderGoogleStatus(showDialog: Boolean, playServiceStatus: VoiceStatus, googleAppStatus: VoiceStatus, enabled: Boolean, composer: Composer, changed: Int) {
        restartable(composer, -1316384417, 0, StatusBannerRenderer(showDialog, playServiceStatus, googleAppStatus, enabled, changed)) {
            renderServiceStatuses(googleAppStatus, playServiceStatus, currentComposer, 0)
            if (showDialog) Text(stringResource(R.string.speech_status_unknown))
        }
    }

    /** The Play services and Google app statuses, a line each (StatusContentRenderer 0 restarts it). */
    @JvmStatic fun renderServiceStatuses(googleAppStatus: VoiceStatus, playServiceStatus: VoiceStatus, composer: Composer, changed: Int) {
        restartable(composer, 1804360260, 0, StatusContentRenderer(googleAppStatus, playServiceStatus, changed, 0)) {
            Text(stringResource(R.string.speech_play_services_status, playServiceStatus.name))
            Text(stringResource(R.string.speech_google_app_status, googleAppStatus.name))
        }
    }

    /** StatusContentRenderer 1 restarts it; nothing in the tree tells it from renderServiceStatuses, so it draws the same lines. */
    @JvmStatic fun renderStatusDetails(googleAppStatus: VoiceStatus, playServiceStatus: VoiceStatus, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-70771093)
        renderServiceStatuses(googleAppStatus, playServiceStatus, c, 0)
        c.endRestartGroup()?.updateScope(StatusContentRenderer(googleAppStatus, playServiceStatus, changed, 1))
    }
}
