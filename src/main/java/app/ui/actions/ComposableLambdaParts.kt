// Missing from the tree, written from their restart lambda app.ui.actions.ComposableLambda (kinds 0, 2, 6, 10), lowered:
// each shows the values it is given and runs the callbacks it is given on a click.
package app.ui.actions

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.fetch.NavActionHandler
import app.game.screen.GameComposables
import app.game.screen.NavigationActions
import app.home2.ChainPreview
import app.ladder2.CursorPosition
import app.screen.lowered
import app.screen.restartable
import app.screens.DashboardContainerInfo
import app.ui.common2.UiHelpers
import arman.ui.MenuItems
import com.melritia.shiva.MainActivity
import com.melritia.shiva.RouteHandler
import material.HostState
import popup.PopUpState

/** Kind 0: the menu items; a click dismisses through [onDismiss]. */
fun SettingsPanel(items: MenuItems, popUp: PopUpState, first: CallbackHolder, second: CallbackHolder, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    restartable(composer, 1706119233, changed and 1, ComposableLambda(first = items, second = popUp, fourth = first, fifth = second, third = onDismiss, flags = changed, kind = 0)) {
        Text(items.toString(), Modifier.clickable { onDismiss() })
    }

/** Kind 2: MainActivity.handleIntent (source form) in its lowered call shape; everything is passed on. */
fun MainActivity.handleIntent(currentIntent: Intent?, onHandled: () -> Unit, isReady: () -> Boolean, routeHandler: RouteHandler, composer: Composer, changed: Int) =
    lowered(composer, changed) { handleIntent(currentIntent, onHandled, isReady, routeHandler) }

/** Kind 6: the cursor's position and its four actions, one button each. */
fun GameComposables.CursorBlock(changed: Int, composer: Composer, a: () -> Unit, b: () -> Unit, c: () -> Unit, d: () -> Unit, position: CursorPosition) =
    restartable(composer, -1290357201, changed and 1, ComposableLambda(a, b, position, c, d, changed)) {
        Column {
            Text(position.toString())
            for (action in listOf(a, b, c, d)) Button(onClick = action) {}
        }
    }

/** Kind 10: the chain preview and the dashboard info it is given. */
fun UiHelpers.drawBrightnessGrid(host: HostState, preview: ChainPreview, info: DashboardContainerInfo, onNav: NavActionHandler, actions: NavigationActions, composer: Composer, changed: Int) =
    restartable(composer, 420835618, changed and 1, ComposableLambda(first = host, second = preview, fourth = info, fifth = onNav, third = actions, flags = changed, kind = 10)) {
        Column {
            Text(preview.toString())
            Text(info.toString())
        }
    }
