package app.shiva.chat

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.stepper.ItemComposable
import app.ui7.DualModeLambda
import app.stepper.TextContentComposable
import k0.c_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.actions.DispatchingCallback
import app.chat.model.ChatItemType
import app.chat.state.ShowingChatContent
import app.chat.ui.ChatBubbleColumn
import app.chat2.ManagerNavigationAction
import app.dictation.DictationActionLambda
import app.quiz.actions.ActionRunner
import app.stepper.ChatItemColumnContent
import app.stepper.ChatItemContent
import app.stepper.DurationResetComposable
import app.stepper.MessageDialogComposable
import app.widgets.ItemTextContent
import com.melritia.shiva.R
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.melritia.shiva.worker.functionality.ChangeTopUserVisibility
import com.melritia.shiva.worker.functionality.ConsumeChainRepair
import com.melritia.shiva.worker.functionality.DashboardFetchWorker
import com.melritia.shiva.worker.functionality.ObtaNorFetchWorker
import com.melritia.shiva.worker.sync.SyncEnhancementWorker
import com.melritia.shiva.worker.sync.SyncExchangeWorker
import com.melritia.shiva.worker.sync.FetchProgressBackups
import app.screen.restartable

/**
 * The background-work helpers: the constraints every sync runs under and the enqueue calls of the workers. And the
 * rows of the Arman chat (below).
 */
object AppHelpers {
    /** Work that talks to the backend waits for a connected network. */
    @JvmStatic
    fun defaultWorkConstraints(): Constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /** Serializes [input] as WorkManager stores it; throws when it is larger than [Data.MAX_DATA_BYTES]. */
    @JvmStatic
    fun toByteArray(input: Data): ByteArray = Data.toByteArrayInternalV1(input)

    /** The dashboard fetch (its content refreshes follow from it); a queued one is kept. */
    @JvmStatic
    fun enqueueDashboardFetch(context: Context) =
        enqueue(context, "FETCH_DASHBOARD", DashboardFetchWorker::class.java)

    /** Sends the consumed chain repairs; a queued one is kept. */
    @JvmStatic
    fun enqueueChainRepair(context: Context) = enqueue(context, "CHAIN_REPAIR", ConsumeChainRepair::class.java)

    /** Restores the progress backup; a queued one is kept. */
    @JvmStatic
    fun enqueueProgressBackupFetch(context: Context) = enqueue(context, "FETCH_PROGRESS_BACKUP", FetchProgressBackups::class.java)

    /** The game-level sync after [initialDelay] ms (app.work.enqueueSyncGameLevels). */
    @JvmStatic
    fun enqueueSyncGameLevels(context: Context, initialDelay: Long) = app.work.enqueueSyncGameLevels(context, initialDelay)

    /** Sends the top-user visibility the settings store (ChangeTopUserVisibility); a newer change replaces a queued one. */
    @JvmStatic
    fun enqueueTopUserVisibility(context: Context) =
        enqueue(context, "CHANGE_TOP_USER_VISIBILITY", ChangeTopUserVisibility::class.java, ExistingWorkPolicy.REPLACE)

    /** Fetches the video stories (ObtaNorFetchWorker); a queued one is kept. */
    @JvmStatic
    fun enqueueVideoStoriesFetch(context: Context) = enqueue(context, "FETCH_VIDEO_STORIES", ObtaNorFetchWorker::class.java)

    /** Uploads the unsynced enhancement progress (SyncEnhancementWorker); a queued one is kept. */
    @JvmStatic
    fun enqueueEnhancementSync(context: Context) = enqueue(context, "ENHANCEMENT_PROGRESS", SyncEnhancementWorker::class.java)

    /** Uploads the gem exchanges made on this device (SyncExchangeWorker); a queued one is kept. */
    @JvmStatic
    fun enqueueExchangeSync(context: Context) = enqueue(context, "SYNC_EXCHANGE", SyncExchangeWorker::class.java)

    private fun enqueue(context: Context, name: String, worker: Class<out ListenableWorker>, policy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP) {
        val request = OneTimeWorkRequest.Builder(worker).setConstraints(defaultWorkConstraints()).build()
        WorkManager.getInstance(context).enqueueUniqueWork(name, policy, request)
    }

    // The rows of the Arman chat, missing from the tree, written from their callers (app.chat2.ChatItemsRenderer picks
    // one per row type; app.stepper's restart lambdas call them again). Lowered: each takes the composer and the flags.

    /** A chat row's text. */
    @JvmStatic fun ChatBodyText(text: String?, type: ChatItemType, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1527470305)
        app.screen.lowered(c, 0) { Text(text ?: "") }
        c.endRestartGroup()?.updateScope(MessageDialogComposable(text, type, changed, 0))
    }

    /** The smaller line under a chat row's text. */
    @JvmStatic fun ChatSecondaryText(text: String?, type: ChatItemType, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1527470306)
        app.screen.lowered(c, 0) { Text(text ?: "", style = MaterialTheme.typography.bodySmall) }
        c.endRestartGroup()?.updateScope(MessageDialogComposable(text, type, changed, 1))
    }

    /**
     * Arman's row: its bubble (dimmed unless [highlighted]) and, while the voice is on ([voiceEnabled]), a button that
     * plays it ([onPlay]), saying when it downloads or plays. [accessChecker], [section] and [playbackState] are not
     * read by this plain form.
     */
    @JvmStatic fun ChatVoiceControls(
        content: ShowingChatContent, highlighted: Boolean, accessChecker: Any?, isDownloading: Function0<*>,
        isPlaying: Function0<*>, onPlay: DispatchingCallback, voiceEnabled: Function0<*>, section: Any?,
        playbackState: app.audio.PlaybackState?, composer: Composer, changed: Int,
    ) {
        val body: @Composable RowScope.() -> Unit = {
            Column(Modifier.fillMaxWidth().alpha(if (highlighted) 1f else 0.8f), horizontalAlignment = Alignment.Start) {
                ChatBubbleColumn(content, null) { ItemTextContent(content, false, 1)(this, currentComposer, 0) }
                if (voiceEnabled() == true) {
                    val label = when {
                        isDownloading() == true -> R.string.chat_voice_downloading
                        isPlaying() == true -> R.string.chat_voice_playing
                        else -> R.string.chat_voice_play
                    }
                    TextButton({ onPlay(content) }) { Text(stringResource(label)) }
                }
            }
        }
        // The compiler makes the composable lambda a ComposableLambda; wrapping it again would fail ComposableLambdaImpl's arity check.
        ChatSenderRow(content.type, 1f, null, body as c_2, composer, 0, 0)
    }

    /** The user's row: ChatItemContent (kind 1, in a row) with the resend footer and the grammar issue's button. */
    @JvmStatic fun ChatInputRow(
        content: ShowingChatContent, lastRows: Boolean, facedIssue: Boolean, onResend: ActionRunner,
        onIssue: DictationActionLambda, answered: Boolean, composer: Composer, changed: Int,
    ) {
        val body = ChatItemContent(content, lastRows, onResend, onIssue, facedIssue, answered, 1)
        ChatSenderRow(content.type, 1f, null, c_2(body, true, -1527470311), composer, 0, 0)
    }

    /** ChatInputRow under the name and argument order of another version (its restart is app.ui.WordComposeLambda kind 2). */
    @JvmStatic fun ChatContentItem(
        content: ShowingChatContent, lastRows: Boolean, facedIssue: Boolean, onIssue: DictationActionLambda, onResend: ActionRunner,
        answered: Boolean, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-1527470308)
        ChatInputRow(content, lastRows, facedIssue, onResend, onIssue, answered, c, changed)
        c.endRestartGroup()?.updateScope(app.ui.WordComposeLambda(content, lastRows, facedIssue, onIssue, onResend, answered, changed, 2)
            as (Composer, Int) -> Unit)
    }

    /** The chat's error row: ChatItemColumnContent (kind 1, in a row) with [onAction] on its button. */
    @JvmStatic fun ChatActionRow(content: ShowingChatContent, onAction: ManagerNavigationAction, composer: Composer, changed: Int) {
        ChatSenderRow(content.type, 1f, null, c_2(ChatItemColumnContent(content, onAction, 1), true, -1527470312), composer, 0, 0)
    }

    /**
     * A chat row: [content] (a leading slot) and [composable] (the row's body), both in the row's scope, across
     * [fraction] of the width; the user's rows ([item] USER) at the end, the others at the start.
     */
    @JvmStatic fun ChatSenderRow(item: ChatItemType, fraction: Float, content: Function3<*, *, *, *>?, composable: c_2?, composer: Composer, changed: Int, default: Int) {
        restartable(composer, -1527470308, 0, ItemComposable(item, fraction, content, composable, changed, default)) {
            val arrangement = if (item == ChatItemType.USER) Arrangement.End else Arrangement.Start
            Row(Modifier.fillMaxWidth(fraction), horizontalArrangement = arrangement) {
                runSlot(content, this, currentComposer)
                composable?.invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * A message bubble in [color] ([shape], rounded when none): the icon [iconId], [text] in [textColor], then
     * [content] in the bubble's column; [onClick] on a tap. [isFirst] and [isLast] are not read by this plain form.
     */
    @JvmStatic fun ChatBubble(
        color: Long, text: String, iconId: Int?, shape: Shape?, textColor: Long, isFirst: Boolean, isLast: Boolean,
        onClick: Function0<*>?, content: Function3<*, *, *, *>?, composer: Composer, changed: Int, default: Int,
    ) {
        restartable(composer, -1527470309, 0, TextContentComposable(color, text, iconId, shape, textColor, isFirst, isLast, onClick, content, changed, default)) {
            val click = if (onClick == null) Modifier else Modifier.clickable { onClick() }
            Column(click.background(Color(color.toULong()), shape ?: RoundedCornerShape(12.dp)).padding(12.dp)) {
                if (iconId != null) Icon(painterResource(iconId), null)
                if (text.isNotEmpty()) Text(text, color = Color(textColor.toULong()))
                runSlot(content, this, currentComposer)
            }
        }
    }

    /** Runs [slot] in [scope]; a ComposableLambda is invoked, not cast (Kotlin's cast checks its first FunctionN, 2). */
    @Suppress("UNCHECKED_CAST")
    private fun runSlot(slot: Function3<*, *, *, *>?, scope: Any, composer: Composer) {
        if (slot is ComposableLambda) slot.invoke(scope, composer, 0) else (slot as Function3<Any, Composer, Int, Any?>?)?.invoke(scope, composer, 0)
    }

    /** A chip of [text] in [color] (app.ui7.DualModeLambda mode 0). [count] and [speed] are not read by this plain form. */
    @JvmStatic fun ChatChipButton(text: String, count: Int, speed: Int, color: Long, composer: Composer, changed: Int, default: Int) {
        restartable(composer, -1527470313, 0, DualModeLambda(text, count, speed, changed, default, color)) {
            Text(text, Modifier.background(Color(color.toULong()), RoundedCornerShape(50)).padding(horizontal = 12.dp, vertical = 4.dp))
        }
    }

    /** The finished chat's row: how long it took ([duration], in [color]); reset the chat, review its words. */
    @JvmStatic fun ResetTimerRow(
        duration: String, color: Long, onResetClick: Function0<*>, onClick: Function0<*>?, composer: Composer,
        changed: Int, default: Int,
    ) {
        val c = composer.startRestartGroup(-1527470307)
        app.screen.lowered(c, 0) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.chat_finished_in, duration), color = Color(color.toULong()))
                Row(horizontalArrangement = Arrangement.Center) {
                    TextButton({ onResetClick() }) { Text(stringResource(R.string.route_arman_reset_chat)) }
                    if (onClick != null) TextButton({ onClick() }) { Text(stringResource(R.string.route_arman_word_review)) }
                }
            }
        }
        c.endRestartGroup()?.updateScope(DurationResetComposable(duration, color, onResetClick, onClick, changed, default))
    }

    /**
     * A row of more items (app.ui4.ComposeLambda kind 9 restarts it, lowered): the items in the weight modifier, a tap runs
     * [onClick]; [count] and [borderColor] are its caller's.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun moreItemsRow(items: List<*>, count: Int, weight: Modifier, onClick: ActionRunner, borderColor: Function0<*>, composer: Composer, changed: Int) =
        app.screen.restartable(composer, -1092316461, changed and 1, app.ui4.ComposeLambda(borderColor, items, weight, onClick, count, 9)) {
            Row(weight.clickable { onClick() }) { items.forEach { Text(it.toString()) } }
        }
}
