// Missing from the tree, written from SwitchLambda kinds 3 and 10: a list item showing a number (kind 0: the league
// list's header count; kind 2: one of the subscription list's bullets).
package app.reminder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ListItemLambda(private val value: Int, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(value.toString()) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
