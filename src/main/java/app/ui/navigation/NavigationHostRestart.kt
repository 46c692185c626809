// Missing from the tree, written from its caller: the restart block of app.shiva.chat's NavigationHost (kind 14).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import app.shiva.chat.NavigationHost

class NavigationHostRestart(private val navController: NavController, private val viewModel: Any?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        NavigationHost(navController, composer, updateChangedFlags(changed or 1))
    }
}
