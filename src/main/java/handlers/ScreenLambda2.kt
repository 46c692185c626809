package handlers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.R
import profile.SubscriptionActions

/**
 * Written from its caller, app.ui.compose2.ComposableLambda scene 18 (another build's subscription screen): the
 * scaffold's top bar. Kind 24: the screen's title.
 */
class ScreenLambda2(val actions: SubscriptionActions, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed) {
        when (kind) {
            24 -> Text(stringResource(R.string.route_need_to_purchase))
            else -> throw IllegalStateException("ScreenLambda2 kind $kind is not written")
        }
    }
}
