package app.audio

import androidx.compose.runtime.Composer
import app.screen.lowered
import app.sound.SoundViewModel

/** The screen's sound player (lowered form, as the story challenge screen calls it): [SoundPlayerEffect]. */
fun SoundPlayer(player: SoundViewModel.EffectPlayer, composer: Composer, changed: Int) =
    lowered(composer, changed) { SoundPlayerEffect(player) }
