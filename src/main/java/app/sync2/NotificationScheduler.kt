/*
 * Chooses at most one retention notification per runNotifications call and shows it. Past
 * Retention records from retentionFlow limit each PurchaseGroup by a maximum count and by a delay
 * in hours after its latest record. Groups that pass both are tried in GroupComparator order
 * against shouldNotify, which reads userFlow, visitHistoryFlow, notificationFlow or the chain
 * repository. The chosen group is saved through scheduleSend before its notification is built, so
 * the next call counts it. The notification goes through sendNotification to
 * NotificationHelper.prepareToFire, and only while the weakly held context is alive.
 */
package app.sync2

import Ab.GroupComparator
import B9.CalendarState
import G8.NotificationHelper
import M8.CombinedStateFlow
import O7.ChainRepository
import U7.CacheDao
import U7.ContentDao
import U7.FavoriteDao
import U7.RecentDataBaseEntryDao
import U7.RecentDataBaseEntryDaoImpl
import U7.RoomQueryLambda
import U7.RoomTransactionLambda
import V7.Notification2
import V7.Retention
import android.content.Context
import android.graphics.Bitmap
import b8.ContentType
import b8.NotificationAction
import b8.NotificationType
import app.shiva.core.charSetA
import app.shiva.core.drawableToBitmap
import app.shiva.core.getStringOrEmpty
import com.melritia.shiva.R
import java.lang.ref.WeakReference
import java.util.Calendar

class NotificationScheduler(
    val accountSource: CacheDao,
    val repository: FavoriteDao,
    contentDao: ContentDao,
    recentDao: RecentDataBaseEntryDao,
    userAccountRepository: UserAccountRepository,
    val chainCalendarManager: ChainRepository,
    val notificationHelper: NotificationHelper,
    context: Context
) {

    init {
        charSetA
    }

    /**
     * A weak reference to the context, so the scheduler does not keep it alive.
     */
    val contextRef = WeakReference(context)

    /**
     * runNotifications casts the value it gets from this to List<Retention>, so it must yield
     * Retention records or null.
     */
    val retentionFlow = X8.Z0_2.a0(repository.db, true, arrayOf("retention"), RoomQueryLambda(repository, 17))

    val visitHistoryStore = RetentionFlow(
        X8.Z0_2.a0(accountSource.db, true, arrayOf("visithistory"), RoomQueryLambda(25)),
        1
    )

    /**
     * shouldNotify reads this as a Boolean: ordinal 0 needs it true and ordinal 2 needs it false.
     */
    val userFlow = CalendarState(userAccountRepository.accountFlow, 5)

    val visitHistoryFlow = RetentionFlow(
        (recentDao as RecentDataBaseEntryDaoImpl).observeEntries(),
        2
    )

    init {
        (recentDao as RecentDataBaseEntryDaoImpl).observeEntries()
        X8.Z0_2.a0(repository.db, true, arrayOf("retention"), RoomQueryLambda(repository, 17))
    }

    /**
     * shouldNotify reads this as a Boolean for ordinal 3; it combines visitHistoryFlow with the
     * STORY content flow and a stub.
     */
    val notificationFlow: CombinedStateFlow = CombinedStateFlow(
        visitHistoryFlow,
        contentDao.observe(ContentType.STORY),
        ViewModelStub(3, null, 0)
    )

    /**
     * Picks the first group, in comparator order, that is still below its limit, whose
     * delay since its latest retention record has passed and that [shouldNotify] accepts.
     * That group is recorded and its notification is shown if the context is still alive.
     */
    suspend fun runNotifications() {
        @Suppress("UNCHECKED_CAST")
        val retentions = (vc.n_2.s(retentionFlow) as List<Retention>?) ?: emptyList()
        var selected: PurchaseGroup? = null
        for (candidate in PurchaseGroup.entries.sortedWith(GroupComparator(6))) {
            val matching = retentions.filter { it.retentionTypes == candidate }
            // For example, with maxCount 3 and three records of this group, the group is skipped
            // for as long as those records remain.
            if (matching.size >= candidate.maxCount) {
                continue
            }
            // Only the newest record matters for the delay; a group with no record skips the delay
            // check.
            val latest = matching.maxByOrNull { it.time }
            if (latest != null) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = latest.time
                calendar.add(Calendar.HOUR_OF_DAY, candidate.delayHours)
                // For example, a latest record at 10:00 with delayHours 24 gives 10:00 the next
                // day. The group stays skipped until the current time is past that moment, and an
                // exact match still skips it.
                if (calendar.timeInMillis >= System.currentTimeMillis()) {
                    continue
                }
            }
            // The loop stops at the first accepted group, so shouldNotify is not called for any
            // group after it.
            if (shouldNotify(candidate)) {
                selected = candidate
                break
            }
        }
        val group = selected ?: return

        // Ordinal 4 never reaches this point, since shouldNotify returns false for it.
        when (group.ordinal) {
            // Saving happens before the context check, so the count and delay advance even when
            // the context is gone and nothing is shown.
            0, 1, 2, 3 -> scheduleSend(group)
            4 -> {}
            else -> throw NoWhenBranchMatchedException()
        }

        val context = contextRef.get()
        if (context != null) {
            when (group.ordinal) {
                // The branches differ only in their two strings, the drawable, the action and the
                // last BitmapDrawReference argument, which equals the ordinal.
                0 -> sendNotification(
                    getStringOrEmpty(contextRef, R.string.get_string_or_empty_db),
                    getStringOrEmpty(contextRef, R.string.get_string_or_empty_da),
                    NotificationAction.OPEN_APP,
                    image = drawableToBitmap(context, R.drawable.drawable_to_bitmap_257),
                    selectedCard = BitmapDrawReference(5, notificationHelper, NotificationHelper::class.java, "prepareToFire", "prepareToFire(Lcom/melritia/shiva/database/model/Notification;Ljava/lang/String;ILandroid/graphics/Bitmap;Ljava/lang/Integer;)V", 0, 0)
                )
                1 -> sendNotification(
                    getStringOrEmpty(contextRef, R.string.get_string_or_empty_80),
                    getStringOrEmpty(contextRef, R.string.get_string_or_empty_7f),
                    NotificationAction.OPEN_APP,
                    image = drawableToBitmap(context, R.drawable.drawable_to_bitmap_257),
                    selectedCard = BitmapDrawReference(5, notificationHelper, NotificationHelper::class.java, "prepareToFire", "prepareToFire(Lcom/melritia/shiva/database/model/Notification;Ljava/lang/String;ILandroid/graphics/Bitmap;Ljava/lang/Integer;)V", 0, 1)
                )
                2 -> sendNotification(
                    getStringOrEmpty(contextRef, R.string.get_string_or_empty_433),
                    getStringOrEmpty(contextRef, R.string.get_string_or_empty_434),
                    NotificationAction.OPEN_APP,
                    image = drawableToBitmap(context, R.drawable.drawable_to_bitmap_25b),
                    selectedCard = BitmapDrawReference(5, notificationHelper, NotificationHelper::class.java, "prepareToFire", "prepareToFire(Lcom/melritia/shiva/database/model/Notification;Ljava/lang/String;ILandroid/graphics/Bitmap;Ljava/lang/Integer;)V", 0, 2)
                )
                3 -> sendNotification(
                    getStringOrEmpty(contextRef, R.string.get_string_or_empty_436),
                    getStringOrEmpty(contextRef, R.string.get_string_or_empty_437),
                    NotificationAction.ENHANCEMENT,
                    image = drawableToBitmap(context, R.drawable.drawable_to_bitmap_25b),
                    selectedCard = BitmapDrawReference(5, notificationHelper, NotificationHelper::class.java, "prepareToFire", "prepareToFire(Lcom/melritia/shiva/database/model/Notification;Ljava/lang/String;ILandroid/graphics/Bitmap;Ljava/lang/Integer;)V", 0, 3)
                )
                4 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Saves the given group as a new retention record in the database.
     */
    suspend fun scheduleSend(group: PurchaseGroup) {
        // runNotifications later adds delayHours to the current time stored here, and each call
        // adds one more record toward the group's maxCount.
        val retention = Retention(0, System.currentTimeMillis(), group, null, null)
        X8.M0_2.k0(repository.db, false, true, RoomTransactionLambda(8, repository, retention))
    }

    /**
     * Checks whether the notification of the given group should be sent.
     *
     * @param group The [PurchaseGroup] whose condition is checked.
     * @return `true` if a notification should be sent for the given group, `false` otherwise.
     */
    suspend fun shouldNotify(group: PurchaseGroup): Boolean {
        // A null value read from a flow counts as false; for ordinal 2, that means a null user
        // value passes the negated check.
        return when (group.ordinal) {
            0 -> vc.n_2.s(userFlow) as Boolean? ?: false
            1 -> chainCalendarManager.isDue()
            2 -> {
                // Both flows are read before the result is combined.
                val notUser = !(vc.n_2.s(userFlow) as Boolean? ?: false)
                val recent = vc.n_2.s(visitHistoryFlow) as Boolean? ?: false
                // For example, user false and recent true gives true, while user true gives false
                // whatever recent is.
                notUser && recent
            }
            3 -> vc.n_2.s(notificationFlow) as Boolean? ?: false
            4 -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /**
         * Wraps the two texts and the action in a RETENTION Notification2, with zeros, an empty
         * string and null in its other fields. It then hands that to selectedCard along with a
         * fixed string, 15, the image and a null last argument; runNotifications passes a
         * reference to NotificationHelper.prepareToFire here.
         */
        fun sendNotification(
            text: String,
            text2: String,
            action: NotificationAction,
            image: Bitmap?,
            selectedCard: (Notification2, String, Int, Bitmap?, Int?) -> Any?
        ) {
            selectedCard(
                Notification2(
                    0,
                    NotificationType.RETENTION,
                    text,
                    text2,
                    action,
                    "",
                    null,
                    0L,
                    0L
                ),
                "پیام‌های عمومی",
                15,
                image,
                null
            )
        }
    }

}
