package app.ui.actions

import audio.SoundEffect
import viewmodel.SoundViewModel

/** Plays the sound effect selected by [kind] through the captured [soundViewModel]. */
class SoundEffectLambda(
    val soundViewModel: SoundViewModel,
    val kind: Int,
) : () -> Unit {

    /**
     * Every kind outside 0 to 9, including negative values, falls through to the else branch and
     * plays NORSARIO_CLOSE.
     */
    override fun invoke() {
        when (kind) {
            0 -> soundViewModel.soundPlayer.play(SoundEffect.LADDER_ITEM_CLICK)
            1 -> soundViewModel.soundPlayer.play(SoundEffect.ARMAN_LEVEL_UP_MAP)
            2 -> soundViewModel.soundPlayer.play(SoundEffect.ARMAN_TYPEWRITER)
            3 -> soundViewModel.soundPlayer.play(SoundEffect.NORSARIO_GUIDE)
            4 -> soundViewModel.soundPlayer.play(SoundEffect.LADDER_DICE)
            5 -> soundViewModel.soundPlayer.play(SoundEffect.LADDER_DICE_OUT_OF_BOUND)
            6 -> soundViewModel.soundPlayer.play(SoundEffect.EXCHANGE_GEM)
            7 -> soundViewModel.soundPlayer.play(SoundEffect.COURSE_FINISHED)
            8 -> soundViewModel.soundPlayer.play(SoundEffect.SPEECH_READY)
            // Kinds 8 and 9 both play SPEECH_READY.
            9 -> soundViewModel.soundPlayer.play(SoundEffect.SPEECH_READY)
            else -> soundViewModel.soundPlayer.play(SoundEffect.NORSARIO_CLOSE)
        }
    }

}
