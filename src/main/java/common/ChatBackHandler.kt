package common

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Missing from the tree, written from its caller (app.chat2.ChatScreen, lowered): BackHandler(enabled, onBack). */
fun ChatBackHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { BackHandler(enabled, onBack) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
