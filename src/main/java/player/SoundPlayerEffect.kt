// Bridge: app.chat2.ChatScreen calls the sound player effect (lowered) under player; it is app.audio.SoundPlayerEffect.
package player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.sound.SoundViewModel

fun SoundPlayerEffect(player: SoundViewModel.EffectPlayer, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { app.audio.SoundPlayerEffect(player) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
