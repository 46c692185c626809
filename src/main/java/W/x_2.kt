// The surface content app.stepper.AvatarBoxContent wraps its content in (missing from the tree, written from that caller).
package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Runs [content]; [elevation] is what the caller gives beside it. */
class x_2(@JvmField val elevation: Float, @JvmField val content: ComposableLambda) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
