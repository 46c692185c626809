package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.model.ChatItemType
import app.chat.state.ShowingChatContent
import app.content.LocalArmanStyle
import app.shiva.chat.AppHelpers
import androidx.compose.ui.graphics.Color
import com.melritia.shiva.R

// Missing from the tree, written from their callers (app.stepper ChatItemContent and ChatItemColumnContent, lowered;
// app.shiva.chat.AppHelpers' chat rows): the parts of a chat row.

/** A chat row's bubble (AppHelpers.ChatBubble) in its sender's colour of the level's chat style: [body], then [below]. */
@Composable
fun ChatBubbleColumn(message: ShowingChatContent, below: (@Composable ColumnScope.() -> Unit)?, body: @Composable ColumnScope.() -> Unit) {
    val style = LocalArmanStyle.current
    val color = if (message.type == ChatItemType.USER) style.userChatBox else style.aiChatBox
    val content: @Composable ColumnScope.() -> Unit = { body(); below?.invoke(this) }
    // A Java cast: Kotlin's cast to a function type checks a composable lambda's first FunctionN (2 here).
    val slot = Function3::class.java.cast(content)
    AppHelpers.ChatBubble(color.value.toLong(), "", null, null, Color.Unspecified.value.toLong(), false, false, null, slot, currentComposer, 0, 0)
}

/**
 * A chat row's bubble ([ChatBubbleColumn]) of [body] and [below]. The flag, the handler and the slot the callers give
 * are not read by this plain form.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatItemColumn(
    message: ShowingChatContent, flag: Boolean, handler: Any?, slot: Any?, below: ComposableLambda?, body: ComposableLambda,
    composer: Composer, changed: Int, default: Int,
) {
    app.screen.lowered(composer, 0) {
        // Invoked, not cast: Kotlin checks a cast to a function type by the lambda's first FunctionN (2 here).
        val belowContent: (@Composable ColumnScope.() -> Unit)? = if (below == null) null else {
            { below.invoke(this, currentComposer, 0) }
        }
        ChatBubbleColumn(message, belowContent) { body.invoke(this, currentComposer, 0) }
    }
}

/**
 * A chat row's column: the user's rows at the end, the others at the start, [spacing] apart. The content gets the
 * column's scope as the lowered code names it (B.B_2, ColumnScopeInstance).
 */
@Suppress("UNUSED_PARAMETER")
fun ChatItemColumnLayout(
    appearance: ChatItemType, spacing: Dp, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int,
    default: Int,
) {
    app.screen.lowered(composer, 0) {
        val alignment = if (appearance == ChatItemType.USER) Alignment.End else Alignment.Start
        Column(modifier ?: Modifier.fillMaxWidth(), Arrangement.spacedBy(spacing), alignment) {
            content.invoke(B.B_2, currentComposer, 0)
        }
    }
}

/** Under the user's last rows: send the chat's last message again ([onResend]). */
@Suppress("UNUSED_PARAMETER")
fun ChatItemFooter(onResend: () -> Any?, composer: Composer, changed: Int) {
    app.screen.lowered(composer, 0) {
        Row { TextButton({ onResend() }) { Text(stringResource(R.string.chat_send_again)) } }
    }
}

/**
 * The chat title bar's loading mark (app.stepper.LoadingIndicatorContent): while [isLoading], a progress indicator in
 * [modifier]. [animationRes] (a raw animation) and [extra] are not read by this plain form.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatSettingsButton(modifier: Modifier, isLoading: Boolean, animationRes: Int?, extra: Any?, composer: Composer, changed: Int, default: Int) {
    app.screen.lowered(composer, 0) { Box(modifier) { if (isLoading) CircularProgressIndicator() } }
}

/** [modifier] clipped to [shape] (app.stepper.AvatarBoxContent's tail strip). */
fun clipToShape(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = n0.k_2.w(modifier, shape)
