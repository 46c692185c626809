// Written from its one caller, app.dialog.ui.SimpleDialogContent: kind 6 (a tap outside the dialog) and kind 14 (the
// top bar's back arrow) both go back.
package app.navigation

import androidx.navigation.NavController

class NavigationAction(private val navController: NavController, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
