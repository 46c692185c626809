/*
 * Builds the dashboard's suggestion cards from the primary settings, the Leitner status and the
 * items already on the dashboard, creating each card through the repository's createSuggestion.
 * Cards are added in a fixed order, and any card whose item the dashboard already shows is dropped
 * at the end.
 */
package app.sync2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.format.DateUtils
import app.leitner.LeitnerState
import app.leitner.LeitnerStatus
import app.shiva.core.toPersianDigits
import app.storage.getPrimarySetting
import com.melritia.shiva.model.datastore.PrimarySetting
import androidx.core.content.ContextCompat

class SuggestionListBuilder(private val builder: PurchaseStateRepository, private val context:Context) {

    suspend fun build(
        setting: PrimarySetting,
        courseProgress: LeitnerStatus,
        dashboardItems : List<DashboardItem>
    ): List<ListItemSuggestion> {
        val list = buildList {
            notifySuggestionBuilder(setting)
            // A failed purchase within the last hour wins: 30 minutes ago gives PURCHASE_FAILED,
            // while 2 hours ago falls through to the max-free-course card if its flag is set.
            if (setting.lastUnsuccessfullTryToPurchase > System.currentTimeMillis() - DateUtils.HOUR_IN_MILLIS){
                add(builder.createSuggestion(DashboardItem.PURCHASE_FAILED))
            }
            else if (setting.maxFreeCourseReachedMsgShown) {
                add(builder.createSuggestion(DashboardItem.MAX_FREE_COURSE_REACHED))
            }
            // Suggest snakes and ladders after course 3, at most once a week, until it has been opened

            if (setting.lastCourseId > 3 && !setting.isSnakeAndLadderOpenedOnce && (setting.lastShowSnakeAndLaddersSuggestion + DateUtils.WEEK_IN_MILLIS) < System.currentTimeMillis() && setting.shouldShowGameButton) {
                // Shown from course 4 on, and the show time is saved right away, so even a card
                // filtered out below waits another week; if contextRef is cleared the time is not
                // saved.
                add(builder.createSuggestion(DashboardItem.SNAKE_AND_LADDERS))
                builder.contextRef.get()?.getPrimarySetting()?.updateData {
                    it.toBuilder().setLastShowSnakeAndLaddersSuggestion(System.currentTimeMillis()).build()
                }

            }
            // Only the PENDING state adds a card, with the pending count converted by
            // toPersianDigits; other states add nothing.
            when (courseProgress.state){
                LeitnerState.PENDING  -> {
                    add(builder.createSuggestion(
                        DashboardItem.LEITNER,
                        courseProgress.pendingCount.toString().toPersianDigits()))
                }

            }
        }
        // Matching is by DashboardItem only, so the extra text and deny count play no part.
        return list.filterNot {
            dashboardItems.contains(it.item)
        }

    }

    private fun MutableList<ListItemSuggestion>.notifySuggestionBuilder(setting: PrimarySetting) {
        // Only on API 33 and later, where POST_NOTIFICATIONS is a runtime permission; the card
        // carries the saved deny count.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED)
            add(builder.createSuggestion(
                DashboardItem.NOTIFICATION_PERMISSION, denyCounter = setting.notificationDenyCounter
            ))
    }
}
