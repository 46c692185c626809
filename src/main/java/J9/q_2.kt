package J9

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melritia.shiva.R
import subscription.SubscriptionState

/**
 * Missing from the tree, written from its caller (course/ui/CourseComposables SubscriptionContent, kind 18): the
 * subscription content: its header, a click on which runs the action.
 */
class q_2(
    private val actions: na.j_2,
    private val uiState: SubscriptionState,
    private val onEvent: X9.e_2,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(stringResource(R.string.subscription_items_header), Modifier.clickable { actions() })
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
