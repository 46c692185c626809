// The lowered dropdown menu item app.ui4.ComposeLambda kind 0 (its restart) calls: passes on to DropdownMenus'
// source-form DropDownMenuItemContent, the content slot given the row scope.
package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.screen.restartable

fun DropdownMenus.dropdownMenuItem(onClick: Function0<*>, modifier: Modifier, contentPadding: PaddingValues, content: ComposableLambda, composer: Composer, changed: Int) =
    restartable(composer, 1413906517, changed and 1, ComposeLambda(onClick, contentPadding, content, modifier, changed, 0)) {
        DropDownMenuItemContent({ onClick() }, modifier, contentPadding) { content.invoke(this, currentComposer, 0) }
    }
