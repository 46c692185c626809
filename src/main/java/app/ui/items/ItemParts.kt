// Missing from the tree, written from their restart lambdas (app.ui.compose3.SpecLambda restarts ItemRow,
// app.ui.compose3.ComposableLambda kind 0 restarts ItemEntry), lowered: the item in a row with its flags; an entry runs
// its callback on a click.
package app.ui.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.ListItem
import app.screen.restartable

fun ItemRow(item: ListItem, firstFlag: Boolean, secondFlag: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
    restartable(composer, 1530418871, changed and 1, app.ui.compose3.SpecLambda(item, firstFlag, secondFlag, modifier, changed)) {
        Row(modifier) {
            Text(item.toString())
            Checkbox(firstFlag, null)
            Checkbox(secondFlag, null)
        }
    }

fun ItemEntry(item: ListItem, flag: Boolean, selected: Boolean?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    restartable(composer, -2066517395, changed and 1, app.ui.compose3.ComposableLambda(item, flag, selected, onClick, changed, defaults, 0)) {
        Row(Modifier.clickable(enabled = flag) { onClick() }) {
            Text(item.toString())
            if (selected != null) Checkbox(selected, null)
        }
    }
