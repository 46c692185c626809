package app.ui6

import androidx.compose.foundation.layout.offset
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

    /** An indeterminate bar in the primary colour over the track colour, spacing dp in from the sides and topMargin dp down (lowered form). */
    @JvmStatic fun drawStyledBar(modifier: Modifier, primaryColor: Long, trackColor: Any?, spacing: Float, topMargin: Float, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LinearProgressIndicator(modifier.padding(start = spacing.dp, top = topMargin.dp, end = spacing.dp), Color(primaryColor.toULong()), trackColor as? Color ?: Color.LightGray)
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
