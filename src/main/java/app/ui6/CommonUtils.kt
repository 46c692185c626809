@file:Suppress("UNCHECKED_CAST")
package app.ui6

import actions.SuggestionCallback
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.shiva.navigation.LambdaDispatcher
import app.sync2.DashboardItem
import app.sync2.ListItemSuggestion
import com.melritia.shiva.R

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.screen.restartable

/** The database steps the content loaders run: [block] on a connection of [database], as the generated DAOs do. */
object CommonUtils {
    suspend fun <T> runDbTransaction(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: SQLiteConnection.() -> T): T =
        awaitTransactionResult(database, isReadOnly, inTransaction, block)

    suspend fun <T> awaitTransactionResult(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: SQLiteConnection.() -> T): T =
        performSuspending(database, isReadOnly, inTransaction) { it.block() }

    /** The page dots of a pager, as PagerContent calls them: the one PagerComposables.renderPagerIndicator draws. */
    @JvmStatic fun renderPager(
        pagerState: androidx.compose.foundation.pager.PagerState, modifier: Modifier, spacing: Float, pageCount: Int,
        activeColor: Long, inactiveColor: Long, composer: Composer, changed: Int, default: Int,
    ) = PagerComposables.renderPagerIndicator(pagerState, modifier, spacing, pageCount, activeColor, inactiveColor, composer, changed, default)

    /** (trackColor is a boxed Color: Java callers pass one.) An indeterminate bar in the primary colour over the track colour, its ends rounded by radius dp (lowered form). */
    @JvmStatic fun drawIndeterminateBar(modifier: Modifier, primaryColor: Long, trackColor: Any?, radius: Float, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            LinearProgressIndicator(modifier.clip(RoundedCornerShape(radius.dp)), Color(primaryColor.toULong()), trackColor as? Color ?: Color.LightGray)
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** A full bar in the primary colour over the track colour, moved by xOffset and yOffset dp (lowered form). */
    @JvmStatic fun drawSolidBar(modifier: Modifier, primaryColor: Long, trackColor: Any?, xOffset: Float, yOffset: Float, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            LinearProgressIndicator(1f, modifier.offset(xOffset.dp, yOffset.dp), Color(primaryColor.toULong()), trackColor as? Color ?: Color.LightGray)
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * A circular progress ring of [size] dp on the secondary colour, in the progress colour over the track colour with the
     * given stroke, while [enabled]; [content] sits in its middle (lowered form; its restart is the first commit's
     * SurfaceContentLambda).
     */
    @JvmStatic fun drawProgressBar(secondaryColor: Long, trackColor: Long, size: Float, strokeWidth: Float, modifier: Modifier, progressColor: Long,
                                   enabled: Boolean, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, default: Int) {
        restartable(composer, -1600113563, changed and 1, SurfaceContentLambda(secondaryColor, trackColor, size, strokeWidth, modifier, progressColor, enabled, content,
            changed, default)) {
            androidx.compose.foundation.layout.Box(modifier.size(size.dp).background(Color(secondaryColor.toULong()), CircleShape), contentAlignment = Alignment.Center) {
                if (enabled) CircularProgressIndicator(Modifier.fillMaxSize(), Color(progressColor.toULong()), strokeWidth.dp, Color(trackColor.toULong()))
                (content as @Composable () -> Unit)()
            }
        }
    }

    /** An indeterminate bar in the primary colour over the track colour, spacing dp in from the sides and topMargin dp down (lowered form). */
    @JvmStatic fun drawStyledBar(modifier: Modifier, primaryColor: Long, trackColor: Any?, spacing: Float, topMargin: Float, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LinearProgressIndicator(modifier.padding(start = spacing.dp, top = topMargin.dp, end = spacing.dp), Color(primaryColor.toULong()), trackColor as? Color ?: Color.LightGray)
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * The dashboard's suggestion (lowered; DelegatingComposable kind 0 restarts it): the one card the tree has for every
     * suggestion kind. [content] is handed on as the caller gives it; the tree names no use of it.
     */
    @JvmStatic fun renderContentRouter(state: ListItemSuggestion, onAction: SuggestionCallback, content: LambdaDispatcher?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1482510376)
        renderSuggestionContent(state, onAction, content, c, changed and 14)
        c.endRestartGroup()?.updateScope(DelegatingComposable(state, onAction, content, changed, 0) as (Composer, Int) -> Unit)
    }

    /** The suggestion's card (lowered; DelegatingComposable kind 1 restarts it): its headers; a click hands it to [onAction]. */
    @JvmStatic fun renderSuggestionContent(state: ListItemSuggestion, onAction: SuggestionCallback, content: LambdaDispatcher?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1204170392)
        val card: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable(onClick = DispatchAction(onAction, state, 0) as () -> Unit).padding(8.dp)) {
                (SwitchLambda(state, onAction, 0, 1) as (Composer, Int) -> Unit)(currentComposer, 0)
                (SwitchLambda(state, onAction, 0, 0) as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
        (card as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope(DelegatingComposable(state, onAction, content, changed, 1) as (Composer, Int) -> Unit)
    }

    /** The suggestion's count or extra text, when it has one (lowered; SwitchLambda kind 0 restarts it). */
    @JvmStatic fun renderStatusHeader(state: ListItemSuggestion, action: SuggestionCallback, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1009921560)
        val text: @Composable () -> Unit = { if (state.extraDescription.isNotEmpty()) Text(state.extraDescription) }
        (text as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope(SwitchLambda(state, action, changed, 0) as (Composer, Int) -> Unit)
    }

    /** The suggestion's title (lowered; SwitchLambda kind 1 restarts it). */
    @JvmStatic fun renderSuggestionHeader(state: ListItemSuggestion, action: SuggestionCallback, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(862125407)
        val title: @Composable () -> Unit = { suggestionTitle(state.item)?.let { Text(stringResource(it)) } }
        (title as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope(SwitchLambda(state, action, changed, 1) as (Composer, Int) -> Unit)
    }

    private fun suggestionTitle(item: DashboardItem): Int? = when (item) {
        DashboardItem.DEFAULT -> null
        DashboardItem.NOTIFICATION_PERMISSION -> R.string.suggestion_notification_permission
        DashboardItem.PURCHASE_FAILED -> R.string.suggestion_purchase_failed
        DashboardItem.MAX_FREE_COURSE_REACHED -> R.string.suggestion_max_free_course
        DashboardItem.SNAKE_AND_LADDERS -> R.string.suggestion_snake_and_ladders
        DashboardItem.LEITNER -> R.string.suggestion_leitner
    }
}
