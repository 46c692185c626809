package listening

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.billing.SubscriptionViewModel
import app.screen.lowered
import com.melritia.shiva.R

/**
 * Written from app.filter.ScreenLambda kind 6 (another build's subscription dialog): the dialog's content. Kind 3: the
 * subscription description and a close button (the dialog's shown flag goes false).
 */
class CapturedContentLambda(val kind: Int, val viewModel: SubscriptionViewModel, val dialogState: MutableState<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed) {
        when (kind) {
            3 -> Column {
                Text(stringResource(R.string.subscription_type_description))
                TextButton(onClick = { dialogState.value = false }) { Text(stringResource(R.string.component_close)) }
            }
            else -> throw IllegalStateException("CapturedContentLambda kind $kind is not written")
        }
    }
}
