// Missing from the tree, written from UiActionLambda kinds 3 and 9: a list section's row. Kind 0 (the login-by-mobile
// list): the SMS code entered, while the screen asks for it. Kind 1 (the overview list): the overview's state.
package app.login

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.topics.ScreenState

class SectionContentLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                0 -> if (first as ScreenState == ScreenState.SMS) Text(third as String)
                else -> (first as State<*>).value?.let { Text(it.toString()) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
