package app.ui.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melritia.shiva.R

/**
 * Missing from the tree, written from its caller (app.chat2.ChatBottomBarContent kind 1): the chat body's frame. While
 * [noInternet] reads true a notice stands over the [content] with a button that starts a new chat ([onNewChat]).
 * [animationRes] names the notice's raw animation, which this plain form does not play.
 */
@Composable
fun ChatScaffold(
    @Suppress("UNUSED_PARAMETER") animationRes: Int, noInternet: kotlin.jvm.functions.Function0<Any?>, onNewChat: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        if (noInternet.invoke() == true) {
            Column(Modifier.fillMaxWidth().padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.chat_no_internet))
                TextButton(onNewChat) { Text(stringResource(R.string.chat_new_chat)) }
            }
        }
        content()
    }
}
