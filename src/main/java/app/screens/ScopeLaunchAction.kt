/*
 * Launches a coroutine that closes the scaffold's drawer when id is 0 or 1 and opens it for any
 * other id.
 */
package app.screens

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLaunchAction(
    val scope: CoroutineScope,
    val drawerState: ScaffoldState,
    val id: Int

    ): () -> Unit {
        @Override
        override fun invoke() {
             scope.launch {
                // The branch depends only on id, not on whether the drawer is already open or
                // closed.
                when (id) {
                    0, 1 -> {
                        drawerState.drawerState.close()
                    }

                    else -> {
                        drawerState.drawerState.open()
                    }
                }
            }
        }
}
