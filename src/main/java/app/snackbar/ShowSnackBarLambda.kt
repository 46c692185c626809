package app.snackbar

import androidx.compose.runtime.MutableState
import app.sound.SoundEffect
import app.ui.actions.SoundViewModel

/**
 * Missing from the tree, written from its caller PrizeFlyAction (mode 0, SuspendTaskRunner kind 3): once the bonus
 * words have given [gems], the flying prize shows (its state set) with the gift sound; no gems, nothing shows.
 */
class ShowSnackBarLambda(
    private val showFlyingPrize: MutableState<Boolean>,
    private val soundViewModel: SoundViewModel,
) : (Int) -> Unit {
    override fun invoke(gems: Int) {
        if (gems <= 0) return
        showFlyingPrize.value = true
        soundViewModel.soundManager.play(SoundEffect.NORSARIO_GUIDE_GIFT)
    }
}
