package lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.content.mapping.NavigateAction
import app.screen.lowered
import com.melritia.shiva.R
import subscription.SubscriptionState

/**
 * Written from its caller, app.ui.compose2.ComposableLambda scene 18 (another build's subscription screen): the
 * scaffold's content. Kind 10: the subscription's description and a button that runs the navigate action.
 */
class ScreenLambda3(val kind: Int, val state: SubscriptionState, val onNavigate: NavigateAction) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed) {
        when (kind) {
            10 -> Column {
                Text(stringResource(R.string.subscription_type_description))
                TextButton(onClick = { onNavigate() }) { Text(stringResource(R.string.action_next)) }
            }
            else -> throw IllegalStateException("ScreenLambda3 kind $kind is not written")
        }
    }
}
