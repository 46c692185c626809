// The screen's sound player (app.audio.SoundPlayerEffect) under the name GameComposables calls on it.
package soundeffect

import androidx.compose.runtime.Composable
import app.audio.SoundPlayerEffect
import app.sound.SoundViewModel

@Composable
fun SoundViewModel.EffectPlayer.Render() = SoundPlayerEffect(this)
