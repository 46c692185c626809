package app.norsario

import androidx.navigation.NavController
import app.games.GameType
import app.sound.SoundEffect
import app.ui.common.SoundViewModel
import app.ui6.ComposeUtils

/**
 * Kind 0 closes, kind 1 opens the Norsario route, and kind 2 shows "insufficient_gem". Any other
 * kind behaves like 0.
 */
class NorsarioClickAction(
    private val kind: Int,
    private val navController: NavController,
    private val soundViewModel: SoundViewModel
) : Function0<Unit> {

    /**
     * Callers that give no kind get kind 1, which opens the Norsario screen.
     */
    constructor(
        navController: NavController,
        soundViewModel: SoundViewModel
    ) : this(1, navController, soundViewModel)

    override operator fun invoke() {
        when (kind) {
            0 -> {
                soundViewModel.soundPlayer.play(SoundEffect.NORSARIO_CLOSE)
                navController.popBackStack()
            }
            1 -> {
                // When opening, navigation comes before the sound. When closing, the sound plays
                // before the pop.
                navController.navigate(ComposeUtils.routeFor(GameType.NORSARIO))
                soundViewModel.soundPlayer.play(SoundEffect.NORSARIO_OPEN)
            }
            2 -> {
                soundViewModel.soundPlayer.play(SoundEffect.INSUFFICENT_GEM)
                navController.navigate("insufficient_gem")
            }
            else -> {
                soundViewModel.soundPlayer.play(SoundEffect.NORSARIO_CLOSE)
                navController.popBackStack()
            }
        }
    }
}
