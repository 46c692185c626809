// Written from app.home's message card (HomeHeaderContent, ComposableActionLambda): the way to the messages list, and
// what a message button's action does.
package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import app.course.ButtonAction

fun NavController.navigateToMessages() = navigate("message")

/** [action] of a message button: close, open the account or the chain, the store page; the permission ask goes to [onResult]. */
fun performAction(action: ButtonAction, navController: NavController, onResult: (ButtonAction) -> Unit) {
    when (action) {
        ButtonAction.DISMISS -> navController.popBackStack()
        ButtonAction.REQUEST_NOTIFICATION_PERMISSION -> onResult(action)
        ButtonAction.GO_TO_UPDATE -> navController.context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + navController.context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        ButtonAction.OPEN_USER_ACCOUNT -> navController.navigate("user_dashboard")
        ButtonAction.OPEN_LEARNING_CHAIN -> navController.navigate("learning_chain")
    }
}
