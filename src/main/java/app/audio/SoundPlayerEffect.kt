package app.audio

import androidx.compose.runtime.Composable
import app.sound.SoundViewModel

/** The sound player a screen plays its effects on; GeneralSfxManager plays each effect on its own, so nothing is held. */
@Composable
fun SoundPlayerEffect(player: SoundViewModel.EffectPlayer) {
}
