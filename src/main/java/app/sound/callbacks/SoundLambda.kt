// Missing from the tree, written from DeferredActionRunner kind 8: the sound callback (kind 3: the click effect).
package app.sound.callbacks

import app.sound.SoundEffect
import app.sound.SoundViewModel

class SoundLambda(private val soundViewModel: SoundViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        soundViewModel.player.play(SoundEffect.CLICK)
    }
}
