/*
 * Click handler that sends the user to fix a voice component's status: mode 0 targets Google Play
 * services, and any other mode targets the Google app. DISABLED and RECOGNITION_NOT_SELECTED open
 * that package's app settings, INSTALL and INSTALL_UPDATE open its store page, UNKNOWN sets
 * showDialog, and OK or MICROPHONE_PERMISSION do nothing.
 */
package app.welvonex

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.common.openAppPermissionSettings
import app.common.openMarketPage

class VoiceSearchLauncher(
    val status: VoiceStatus,
    val context: Context,
    val showDialog: MutableState<Boolean>,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Google Play services
            0 -> when (status) {
                VoiceStatus.OK, VoiceStatus.MICROPHONE_PERMISSION -> {}
                VoiceStatus.DISABLED,
                VoiceStatus.RECOGNITION_NOT_SELECTED -> {
                    context.openAppPermissionSettings("com.google.android.gms")
                }
                VoiceStatus.INSTALL,
                VoiceStatus.INSTALL_UPDATE -> {
                    context.openMarketPage("com.google.android.gms")
                }
                // Sets the caller-owned showDialog state to true; this class never sets it back to
                // false.
                VoiceStatus.UNKNOWN -> showDialog.value = true
                else -> {}
            }
            // Google app
            else -> when (status) {
                VoiceStatus.OK, VoiceStatus.MICROPHONE_PERMISSION -> {}
                VoiceStatus.DISABLED,
                VoiceStatus.RECOGNITION_NOT_SELECTED -> {
                    context.openAppPermissionSettings("com.google.android.googlequicksearchbox")
                }
                VoiceStatus.INSTALL,
                VoiceStatus.INSTALL_UPDATE -> {
                    context.openMarketPage("com.google.android.googlequicksearchbox")
                }
                VoiceStatus.UNKNOWN -> showDialog.value = true
                else -> {
                    // Reached only in Google app mode, for statuses none of the branches above
                    // name; Play services mode ignores such statuses. FLAG_ACTIVITY_NEW_TASK is
                    // set because the context need not be an Activity, and starting an activity
                    // from a non-Activity context requires that flag.
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Voice search settings screens of different Google app versions, tried in order
                    val names = arrayOf(
                        ComponentName(
                            "com.google.android.googlequicksearchbox",
                            "com.google.android.apps.gsa.settingsui.VoiceSearchPreferences"
                        ),
                        ComponentName(
                            "com.google.android.voicesearch",
                            "com.google.android.voicesearch.VoiceSearchPreferences"
                        ),
                        ComponentName(
                            "com.google.android.googlequicksearchbox",
                            "com.google.android.voicesearch.VoiceSearchPreferences"
                        ),
                        ComponentName(
                            "com.google.android.googlequicksearchbox",
                            "com.google.android.apps.gsa.velvet.ui.settings.VoiceSearchPreferences"
                        )
                    )
                    // Each candidate is tried until one starts; a failure such as a missing
                    // activity is printed and the next candidate is tried. If all four fail,
                    // nothing is shown to the user.
                    for (name in names) {
                        try {
                            intent.component = name
                            context.startActivity(intent)
                            break
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
