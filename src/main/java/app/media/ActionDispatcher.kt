package app.media

import androidx.navigation.NavController
import app.audio.AudioPlayer
import app.course.GameProduct
import app.sound.SoundEffect
import app.sound.SoundViewModel
import app.ui6.ComposeUtils

/**
 * Missing from the tree, written from its callers.
 * Kind 22: AudioPlayer's lazy progress task, posted 100 ms after playback starts when an error listener is given. While
 * playing it posts itself again and reports the percent and the position to that listener; invoke returns that Runnable.
 * Kind 21 (app.ui.UiActionLambda's product load, second constructor): the product's action - a click sound, then the
 * route of the product's game; invoke returns Unit.
 */
class ActionDispatcher private constructor(
    private val player: AudioPlayer?,
    private val product: GameProduct?,
    private val soundViewModel: SoundViewModel?,
    private val navController: NavController?,
    private val kind: Int,
) : () -> Any {
    constructor(player: AudioPlayer, kind: Int) : this(player, null, null, null, kind)

    constructor(product: GameProduct, soundViewModel: SoundViewModel, navController: NavController, kind: Int) :
        this(null, product, soundViewModel, navController, kind)

    override fun invoke(): Any = when (kind) {
        21 -> {
            soundViewModel!!.soundPlayer.play(SoundEffect.CLICK)
            navController!!.navigate(ComposeUtils.routeFor(product!!.game))
        }
        else -> progressTask(player!!)
    }

    private fun progressTask(player: AudioPlayer): Runnable = object : Runnable {
        override fun run() {
            if (!player.isPlaying) return
            player.mainHandler.postDelayed(this, 100L)
            // As the first commit's app.ui3.DispatchRunnable kind 2 (out of the build): the percent in whole seconds, then the position twice.
            player.errorListener?.apply {
                onThird(((player.player.currentPosition / 1000).toDouble() / (player.player.duration / 1000) * 100).toInt())
                onFirst(player.player.currentPosition)
                onSecond(player.player.currentPosition)
            }
        }
    }
}
