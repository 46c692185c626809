package app.coroutines

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

/**
 * Missing from the tree, written from its callers: the dispose step the screens' DisposableEffects return, chosen by
 * [kind]. 4 (ContextLambda) takes back the keep-screen-on flag its effect set on the window; 13 (PlayerViewFactory)
 * releases the video player. Kind 19 (ChatEffectHandler, over SpeechViewModel) is not known from its caller and does
 * nothing here.
 */
class PlayerReleaser(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4 -> (target as Window?)?.clearFlags(128)
            13 -> (target as ExoPlayer).release()
        }
    }
}
