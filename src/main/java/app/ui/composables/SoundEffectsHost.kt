package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.sound.SoundEffect
import app.sound.SoundViewModel

/** Loads the Norsario board's sound effects into the player when the screen shows (SoundScreenKt), so its first plays are not late. */
@Composable
fun SoundEffectsHost(player: SoundViewModel.EffectPlayer) {
    LaunchedEffect(player) { player.load(SoundEffect.entries.filter { it.name.startsWith("NORSARIO_") }) }
}
