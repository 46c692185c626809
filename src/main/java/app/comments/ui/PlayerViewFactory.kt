/*
 * Plays one of two roles, chosen by `type`. With 0 it builds a full-size PlayerView for the
 * ExoPlayer from a Context. Otherwise it acts as a disposable-effect body that returns a
 * PlayerReleaser for that player.
 */
package app.comments.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.coroutines.PlayerReleaser

class PlayerViewFactory(
    private val exoPlayer: ExoPlayer,
    private val type: Int,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // Any value other than 0 takes the effect branch, so the argument must then be a
        // DisposableEffectScope or the cast throws.
        when (type) {
            0 -> {
                val context = it as Context
                val player = exoPlayer
                return PlayerView(context).apply {
                    hideController()
                    useController = false
                    // Zoom mode fills the view by cropping the video rather than letterboxing it.
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    this.player = player
                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                }
            }
            else -> {
                it as DisposableEffectScope
                val player = exoPlayer
                return PlayerReleaser(player, 13)
            }
        }
    }
}
