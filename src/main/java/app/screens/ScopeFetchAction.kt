/*
 * Closes the scaffold's drawer in a coroutine and then invokes ComposeLambdaAction on the captured
 * annotation, passing 1 when id is 0 and 0 for any other id.
 */
package app.screens

import androidx.compose.material.ScaffoldState
import app.annotation.ConversationAnnotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeFetchAction(
    val scope: CoroutineScope,
    val drawerState: ScaffoldState,
    val consumeRemainingScroll: ConversationAnnotation,
    val id: Int

    ): () -> Unit {
    @Override
    override fun invoke(){
        when (id) {
            0 -> {
                scope.launch {
                    // close() suspends until the drawer has closed, so the follow-up action runs
                    // only afterwards.
                    drawerState.drawerState.close()
                    ComposeLambdaAction(consumeRemainingScroll, 1).invoke()
                }
            }
            else -> {
                scope.launch {
                    drawerState.drawerState.close()
                    ComposeLambdaAction(consumeRemainingScroll, 0).invoke()
                }
            }
        }
    }
}
