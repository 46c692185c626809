/*
 * Handles a tap on a word placeholder by playing the open sound at once and building a navigation
 * handler. It then runs NorsarioOpenCoroutine with the tapped placeholder in the view model's
 * scope, so the tap returns without waiting for that work.
 */
package app.coroutine2

import androidx.lifecycle.viewModelScope
import app.fetch.NavActionHandler
import app.shared.NorsarioOpenCoroutine
import app.sound.SoundEffect
import app.norsario.models.WordPlaceHolder
import androidx.navigation.NavController
import app.ui.actions.SoundViewModel
import kotlinx.coroutines.launch

class NorsarioOpenHandler(
    private val mod: Int,
    private val soundViewModel: SoundViewModel,
    private val norsarioViewModel: NorsarioViewModel,
    private val navController: NavController
) : (WordPlaceHolder) -> Unit {
    override fun invoke(p1: WordPlaceHolder) {
        soundViewModel.soundManager.play(SoundEffect.NORSARIO_OPEN)
        // A mod of 0 gives the navigation handler 6, and every other mod value gives 7.
        val navHandler = NavActionHandler(
            navController, when (mod) {
                0 -> 6
                else -> 7
            }
        )
        norsarioViewModel.viewModelScope.launch {
            NorsarioOpenCoroutine(
                norsarioViewModel,
                p1,
                navHandler,
                23
            ).run()
        }
    }
}
