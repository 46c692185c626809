// Missing from the tree, written from its restart lambda app.ui.actions.ComposableLambda (its last kind), lowered:
// the item; a click hands it to [onSelect].
package cards

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.restartable
import app.shiva.navigation.LambdaDispatcher
import app.ui.actions.CallbackHolder
import app.ui.actions.ComposableLambda
import enhancement.EnhancementDashboardItem
import skills.EnhancementAction

internal fun DashboardItemCard(item: EnhancementDashboardItem, action: EnhancementAction, onSelect: (Any?) -> Unit, dispatcher: LambdaDispatcher, holder: CallbackHolder, composer: Composer, changed: Int) =
    restartable(composer, -1795264512, changed and 1, ComposableLambda(first = item, second = action, fourth = onSelect, fifth = dispatcher, third = holder, flags = changed, kind = 11)) {
        Text(item.toString(), Modifier.clickable { onSelect(item) })
    }
