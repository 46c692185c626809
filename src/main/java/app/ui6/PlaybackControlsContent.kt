/*
 * Holds every argument of UiHelpers.PlayerControls and repeats that call when invoked with a
 * composer, so the controls can be composed again with the same values. The only values it works
 * out are the two flag words; all other arguments pass through as stored.
 */
package app.ui6

import app.ui.common2.UiHelpers
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PlaybackControlsContent(
    val isPlaying: () -> Boolean,
    val playIconRes: Int,
    val pauseIconRes: Int,
    val onPlay: () -> Unit,
    val onPause: () -> Unit,
    val onForwardClick: () -> Unit,
    val onBackwardClick: () -> Unit,
    val onPlayToggle: () -> Unit,
    val onSeekClick: () -> Unit,
    val controlsOptions: ControlsOptions,
    val showSounds: Boolean,
    val showDropDown: Boolean,
    val soundRes: Int?,
    val soundsContent: (Modifier, Composer, Int) -> Unit,
    val dropDownAction: () -> Unit,
    val sizeValue: Int,
    val durationValue: Long,
    val positionValue: Long,
    val dropDownContent: (Composer, Int) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, changed: Int) {
        // Only the first flag word gets bit 0 forced on before c0.b_2.D. changedFlags2 goes
        // through D as stored, and defaultFlags is passed unchanged. The changed parameter is not
        // read.
        val updatedFlags = c0.b_2.D(changedFlags or 1)
        val updatedFlags2 = c0.b_2.D(changedFlags2)
        UiHelpers.PlayerControls(
            isPlaying,
            playIconRes,
            pauseIconRes,
            onPlay,
            onPause,
            onForwardClick,
            onBackwardClick,
            onPlayToggle,
            onSeekClick,
            controlsOptions,
            showSounds,
            showDropDown,
            soundRes,
            soundsContent,
            dropDownAction,
            sizeValue,
            durationValue,
            positionValue,
            dropDownContent,
            p1,
            updatedFlags, updatedFlags2, defaultFlags
        )
    }

}
