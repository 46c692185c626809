// Written from its callers: exercise.NavigationAction builds it on the nav controller (kind 5) for the review-again
// flow, and exercise.ReviewAgainCoroutine calls it once the review reset is stored: the exercise is left (the back
// stack pops). app.ui6.ConversationRowContent hands it to a row as its click.
package Za

import androidx.navigation.NavController

class q_2(val navController: NavController, val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
