/*
 * Captures the state and callbacks of a chat message's voice controls and replays them into
 * AppHelpers.ChatVoiceControls when invoked with a composer.
 */
package app.stepper

import androidx.compose.runtime.Composer
import app.actions.DispatchingCallback
import app.shiva.chat.AppHelpers
import app.chat.state.ShowingChatContent
import app.ui.compose2.AuthActionHandler
import app.voice.VoiceSettings

class VoiceControlsComposable(
    val content: ShowingChatContent?,
    val isSelected: Boolean,
    val actionHandler: AuthActionHandler?,
    val isDownloadingVoice: Function0<*>,
    val isPlayingVoice: Function0<*>,
    val playbackState: K.o0?,
    val voiceEnabled: Function0<*>,
    val callback: DispatchingCallback?,
    val voiceSettings: VoiceSettings?,
    changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The flags are always c0.b_2.D(1), regardless of the constructor's changed argument and
        // of the changed value passed to invoke.
        val flags = c0.b_2.D(1)
        AppHelpers.ChatVoiceControls(
            content,
            isSelected,
            actionHandler,
            isDownloadingVoice,
            isPlayingVoice,
            playbackState,
            voiceEnabled,
            callback,
            voiceSettings,
            composer,
            flags
        )
    }
}
