// Missing from the tree, written from its caller (the profile screen in app.shiva.chat, kind 20): the scaffold's
// snackbar host over the screen's host state (StatusMessage shows the profile's messages in it).
@file:Suppress("UNUSED_PARAMETER")
package app.ui.compose2

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class SnackbarHostContent(private val kind: Int, private val hostState: SnackbarHostState, private val status: State<*>) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { SnackbarHost(hostState) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
