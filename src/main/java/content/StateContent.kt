package content

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Missing from the tree, written from N3.l_2's last kind (the settings content, kind 14, with the selection and the
 * two item lists as states): the items of both lists one under another, the selected one marked.
 */
class StateContent(private val selection: Any?, private val items: Any?, private val extraItems: Any?, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val selected = (selection as State<*>).value
            val all = ((items as State<*>).value as List<*>) + ((extraItems as State<*>).value as List<*>)
            LazyColumn { items(all) { Text(if (it == selected) "• $it" else it.toString()) } }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
