package screens
import M3.*

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.sound.SoundViewModel

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function3

class SoundDialogContent(
    @JvmField val tmpKeys: NavHostController,
    @JvmField val state: SoundViewModel,
    @JvmField val capacity: Int
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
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
