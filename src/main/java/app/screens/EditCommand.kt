// Missing from the tree, written from its caller (app.screens.TopBarContent, the dashboard's top bar, kind 2): the top
// bar's navigation icon opens the dashboard's drawer, its menu.
package app.screens

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditCommand(val scope: CoroutineScope, val state: ScaffoldState, val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { state.drawerState.open() }
    }
}
