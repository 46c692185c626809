/*
 * Checks whether voice recognition can work on this device and publishes the result as two
 * VoiceStatus flows plus their combination. Construction builds a SpeechRecognizer for the
 * component named in the secure setting, registers itself as listener and starts listening at once
 * as a probe. Play services availability and the Google app's install and enabled state set the
 * initial statuses. Later recognizer callbacks correct the Google app status, and the recognizer
 * is destroyed when the ViewModel is cleared.
 */
package app.welvonex

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine3.ErrorReportingLambda
import app.credentials.compat.PlatformCompat
import app.sync.LogReporter
import app.speech.createSpeechRecognizerIntent
import app.sync2.ContentCaseLambda
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VoiceRecognitionMonitor(context: Context, reporter: LogReporter) : ViewModel(),
    RecognitionListener {
    private val recognizer: SpeechRecognizer
    private val recognizerIntent: Intent
    public val listeningFlow: StateFlow<Boolean> =
        MutableStateFlow(false).asStateFlow()
    private val isHuawei = Build.MODEL.lowercase(Locale.ENGLISH).contains("huawei")
    public val playServicesStatus: MutableStateFlow<VoiceStatus>
    public val googleAppStatus: MutableStateFlow<VoiceStatus>
    public val combinedStatus: Flow<*>

    init {
        val contentResolver = context.contentResolver
        // When the secure setting is unset, the Google app's recognition service component is used
        // instead.
        val string =
            Settings.Secure.getString(contentResolver, "voice_recognition_service")
        val fromFlattenedString =
            ComponentName.unflattenFromString(
                string
                    ?: "com.google.android.googlequicksearchbox/com.google.android.voicesearch.serviceapi.GoogleRecognitionService"
            )
        val createSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context, fromFlattenedString)
        // The listener is registered before startListening so the probe's callbacks reach
        // onReadyForSpeech and onError.
        createSpeechRecognizer.setRecognitionListener(this)
        this.recognizer = createSpeechRecognizer
        val createSpeechRecognizerIntent = createSpeechRecognizerIntent(context)
        this.recognizerIntent = createSpeechRecognizerIntent
        viewModelScope.launch(block = ErrorReportingLambda(reporter, null, 7))
        createSpeechRecognizer.startListening(createSpeechRecognizerIntent)
        val statusFlow =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // For example, SERVICE_VERSION_UPDATE_REQUIRED maps to INSTALL, not INSTALL_UPDATE, so
        // VoiceSearchLauncher sends the user to the store page for it.
        val status =
            when (statusFlow) {
                ConnectionResult.SUCCESS -> VoiceStatus.OK
                ConnectionResult.SERVICE_MISSING,
                ConnectionResult.SERVICE_UPDATING -> VoiceStatus.INSTALL

                ConnectionResult.SERVICE_DISABLED -> VoiceStatus.DISABLED
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> VoiceStatus.INSTALL
                else -> VoiceStatus.UNKNOWN
            }
        val _playServicesStatus = MutableStateFlow(status)
        this.playServicesStatus = _playServicesStatus
        // Yields installed and enabled flags; NameNotFoundException means the Google app is absent
        // and gives (false, false). On API 33 and above, the lookup goes through PlatformCompat
        // with its own flags.
        val installed =
            context.packageManager.let { packageManager ->
                val flags = 128
                try {
                    val applicationInfo: ApplicationInfo =
                        if (Build.VERSION.SDK_INT >= 33) {
                            PlatformCompat.getGoogleAppInfo(
                                packageManager,
                                PlatformCompat.allApplicationInfoFlags()
                            )
                        } else {
                            packageManager.getApplicationInfo("com.google.android.googlequicksearchbox", flags)
                        }
                    CommitTextCommand(true, applicationInfo.enabled)
                } catch (e: PackageManager.NameNotFoundException) {
                    CommitTextCommand(false, false)
                }
            }
        val availabilityStatus =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // Checked in order: a missing app reports INSTALL even if it is also disabled, and a
        // present but disabled app reports DISABLED. Only when the app is usable does a
        // non-SUCCESS Play services code give RECOGNITION_NOT_SELECTED; otherwise the status is
        // OK.
        val googleApp =
            if (!installed.installed) {
                VoiceStatus.INSTALL
            } else if (!installed.enabled) {
                VoiceStatus.DISABLED
            } else if (availabilityStatus != ConnectionResult.SUCCESS) {
                VoiceStatus.RECOGNITION_NOT_SELECTED
            } else if (!installed.installed || !installed.enabled) {
                VoiceStatus.MICROPHONE_PERMISSION
            } else {
                VoiceStatus.OK
            }
        val _googleAppStatus = MutableStateFlow(googleApp)
        this.googleAppStatus = _googleAppStatus
        // Recomputed by ContentCaseLambda whenever either status flow emits, including the
        // corrections made by the recognizer callbacks.
        val combinedStatus = combine(_playServicesStatus, _googleAppStatus, ContentCaseLambda(3, null, 14) as suspend (Any?, Any?) -> Any?)
        this.combinedStatus = combinedStatus
    }

    override fun onBeginningOfSpeech() {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {}

    /**
     * Only ERROR_AUDIO and ERROR_INSUFFICIENT_PERMISSIONS change state; every other error code
     * leaves the status computed at construction.
     */
    override fun onError(error: Int) {
        if (error == SpeechRecognizer.ERROR_AUDIO || error == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS) {
            googleAppStatus.update { VoiceStatus.MICROPHONE_PERMISSION }
        }
    }

    override fun onEvent(p0: Int, p1: Bundle?) {}

    override fun onPartialResults(params: Bundle?) {}

    /**
     * Reaching readiness shows recognition works, so the status becomes OK and the probe stops
     * without waiting for speech.
     */
    override fun onReadyForSpeech(params: Bundle?) {
        googleAppStatus.update { VoiceStatus.OK }
        recognizer.stopListening()
    }

    override fun onResults(results: Bundle?) {}

    override fun onRmsChanged(rmsdB: Float) {}

    /**
     * Releases the recognizer created in init before the base cleanup runs.
     */
    override fun onCleared() {
        recognizer.destroy()
        super.onCleared()
    }
}
