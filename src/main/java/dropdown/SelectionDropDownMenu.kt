// Missing from the tree, written from its restart lambda app.ui.actions.ComposableLambda kind 5, lowered: its three
// actions, one button each.
package dropdown

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import app.screen.restartable
import app.ui.actions.CallbackHolder
import app.ui.actions.ComposableLambda
import scope.DropDownScope

fun SelectionDropDownMenu(scope: DropDownScope, a: () -> Unit, holder: CallbackHolder, b: () -> Unit, c: () -> Unit, composer: Composer, changed: Int) =
    restartable(composer, 2034110968, changed and 1, ComposableLambda(first = scope, third = a, second = holder, fourth = b, fifth = c, flags = changed, kind = 5)) {
        Column { for (action in listOf(a, b, c)) Button(onClick = action) {} }
    }
