package app.challenge.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import app.adm.AdmDownloadManager
import app.shiva.core.AnalyticsLogger
import app.speech.state.SpeechUiState
import com.melritia.shiva.model.content.Challenge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import speech.SpeechRecognitionResult
import speech.SpeechRecognitionUiState
import kotlinx.coroutines.flow.update

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 13): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class LevenshteinAnswerChecker(
    val admDownloadManager: AdmDownloadManager,
    val context: Context,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
    /** The challenge being answered (DispatchingCallback kind 17 sets it and resets the speech state on a change). */
    var currentChallenge: Challenge? = null
    val speech = Speech()

    /** Stops listening (ui8.ComposeLambda kind 2, on a speech error): the speech state is no longer listening. */
    fun stop() {
        speech.uiState.update { it.copy(isListening = false) }
    }

    // The challenge screen's speech state (app.challenge.ui.ChallengeScreenKt): what was heard for the current
    // challenge, stamped when it came, the engine's status (1 on an error), the event (1 while listening), and whether
    // the microphone permission is wanted.
    val permissionRequest = MutableStateFlow(false)
    val speechState: StateFlow<SpeechRecognitionUiState> = combine(speech.uiState, permissionRequest) { state, permission ->
        SpeechRecognitionUiState(
            result = SpeechRecognitionResult(state.text.orEmpty(), currentChallenge?.id ?: -1, System.currentTimeMillis()),
            status = if (state.status != null) 1 else 0,
            event = if (state.isListening) 1 else 0,
            permissionRequest = permission,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SpeechRecognitionUiState())

    /** The record button: listens for [challenge]'s answer, or asks for the microphone first. */
    fun startListening(challenge: Challenge) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermission()
            return
        }
        if (currentChallenge?.id != challenge.id) speech.uiState.update { it.copy(text = null) }
        currentChallenge = challenge
        speech.uiState.update { it.copy(isListening = true) }
    }

    fun requestPermission() {
        permissionRequest.value = true
    }

    /** Opens the app's system settings (to allow the microphone); the request is over. */
    fun openSettings(navController: NavController) {
        permissionRequest.value = false
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        navController.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The speech input's UI state. */
    class Speech {
        val uiState = MutableStateFlow(SpeechUiState())
    }
}
