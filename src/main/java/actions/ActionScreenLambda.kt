package actions

import androidx.navigation.NavController

/**
 * Written from its caller, app.ui.compose2.ComposableLambda scene 4 (another build's Norsario board header): the
 * badge's navigation. Kind 20: opens the hidden words the badge counts (norsario_hidden_words).
 */
class ActionScreenLambda(val navController: NavController, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> navController.navigate("norsario_hidden_words")
            else -> throw IllegalStateException("ActionScreenLambda kind $kind is not written")
        }
    }
}
