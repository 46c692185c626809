package screens
import M3.*

import M3.d_2
import M3.u_2

import app.sound.SoundViewModel

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function3

class SoundDialogContent(
    @JvmField val tmpKeys: u_2,
    @JvmField val state: SoundViewModel,
    @JvmField val capacity: Int
) : Function3<d_2, Composer, Int, Unit> {
    override fun invoke(backStackEntry: d_2, composer: Composer, changed: Int) {
        // Only capacity 0 shows HomeScreen (norsario_hidden_words); every other value, negative ones included, shows
        // SoundSettingsScreen (arman_consume) with the same arguments.
        when (capacity) {
            0 -> {
                app.ui.common2.HomeScreen(tmpKeys, state, composer, 72)
            }
            else -> {
                app.chat.SoundSettingsScreen(tmpKeys, state, composer, 72)
            }
        }
    }
}
