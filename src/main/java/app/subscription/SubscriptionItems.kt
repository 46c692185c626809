// Missing from the tree, written from SwitchLambda kind 9 (the subscription list: header, product rows, notes header,
// notes): the list's two heading items.
package app.subscription

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.melritia.shiva.R

object SubscriptionItems {
    val header: ComposableLambda = heading(R.string.subscription_items_header, 1031602585)
    val notesHeader: ComposableLambda = heading(R.string.subscription_items_notes_header, -1204727811)

    private fun heading(text: Int, key: Int): ComposableLambda {
        val content: @Composable LazyItemScope.() -> Unit = { Text(stringResource(text)) }
        return composableLambdaInstance(key, true, content)
    }
}
