package app.chain

import android.content.Context
import app.ui6.CalendarChange
import calendar.model.ShowingCalendarItem
import app.course.CalendarItem
import app.course.LearningChain
import app.course.getReviewCopy
import app.data.ChallengeDao
import app.data.ProfileDao
import app.lesson.CourseItemType
import app.shiva.core.AnalyticsLogger
import app.shiva.core.addDays
import app.shiva.core.addDaysToMidnight
import app.shiva.core.formatDate
import app.shiva.core.formatSlashDate
import app.shiva.core.normalizeDay
import app.shiva.core.relaunchJob
import app.shiva.core.todayMidnight
import app.storage.CHAIN_STATE
import app.storage.MIDNIGHT_LAST_ACTIVE
import app.storage.getUserInfo
import com.melritia.shiva.util.ModelFirebase
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.flow2.n_2

// Repository for managing learning chain and calendar items
class ChainRepository(
    val dataSource: ProfileDao,
    val db: ChallengeDao,
    private val eventLogger: AnalyticsLogger,
    context: Context,
) {
    // Chain status derived from the stored user info
    private val chainStateFlow2 =
        context.getUserInfo().data.map { info ->
            info[CHAIN_STATE]?.toBooleanStrictOrNull() == true &&
                info[MIDNIGHT_LAST_ACTIVE]?.toLongOrNull() != null
        }

    /** The chain repairs the user has left (ChainViewModel's current repair count). */
    val chainFlow: Flow<Int> = app.storage.DataStores.getUserInfo(context).data.map { it.chain_repair }

    /**
     * Starts as null; other code reads it only through the read-only chainStateFlow.
     */
    private val chainState =
        MutableStateFlow<LearningChain?>(null)
    private val chainStateFlow = chainState.asStateFlow()

    val learningChainList = db.selectAll()
    val calendarItemList = dataSource.selectCalendarItem()
    private val filterState =
        MutableStateFlow<ShowingCalendarItem?>(null)

    /**
     * Latest chain by end time, or null while no chain is stored.
     */
    private val latestChainFlow = learningChainList.map { chains -> chains.maxByOrNull { it.end } }
    private val calendarItemWrapper = calendarItemList.map { items -> items.size }
    var addActivityJob: Job? = null
    var startJob: Job? = null
    var updateJob: Job? = null
    var pollJob: Job? = null
    private var activity: CourseItemType? = null
    var checkJob: Job? = null
    /**
     * shiftSelectedDate reads the current selection through this flow, but its writes go to
     * filterState.
     */
    private var filterFlow: Flow<ShowingCalendarItem?> = n_2.n({ item: ShowingCalendarItem? -> item }, filterState)
    /** The calendar selection, as the calendar screen reads it. */
    val calendarFlow: Flow<ShowingCalendarItem?> get() = filterFlow

    /** The calendar selection becomes [transform]'s result (app.actions2.DispatchLambda's last kind: a tapped item). */
    fun updateFilterState(transform: (ShowingCalendarItem?) -> ShowingCalendarItem?) = filterState.update(transform)

    /** End time of the latest chain, or null while no chain is stored. */
    val lastChainEndFlow: Flow<Long?> = latestChainFlow.map { it?.end }

    /** The chain DAO and the logger under the names ChainRepairTask reads. */
    val learningChainWrapper get() = db
    val analytics get() = eventLogger
    private var label: String? = null
    val contextRef = WeakReference(context)
    var repairChainJob: Job? = null

    // Saves a review for a specific date and session
    suspend fun saveReview(
        date: Long,
        cues: String,
        type: CourseItemType,
        reviewId: String,
    ): CalendarItem {
        // Get the date in slash format
        val calendar = Calendar.getInstance()
        // The slash date comes from this instant in the device's default time zone, so items from
        // one local day share one date key.
        calendar.timeInMillis = date
        calendar.time.time = date
        val itemDate = calendar.time.formatSlashDate()
        val dateReview = CalendarItem(
            0, itemDate, type,
            cues, reviewId, date,
        )
        // Insert the review and handle conflicts
        val itemId =
            dataSource.calendarItemUpsert(dateReview)
        // In both cases the caller gets dateReview back, never the copy stored on conflict.
        if (itemId == -1L) {
            // On conflict, save a copy of the review instead
            dataSource.calendarItemUpsert(dateReview.getReviewCopy())
        }
        // Return the saved review
        return dateReview
    }

    // Starts a new learning chain for the current day
    suspend fun startChain() {
        // Get the current day's midnight time
        val todayMilli = todayMidnight().time
        // Format the current date
        val date =
            todayMidnight().formatSlashDate()
        // Create the new LearningChain object
        val chainItem = LearningChain(
            0, todayMilli, todayMilli,
            listOf(date),
        )
        // Insert into the database
        db.insertLearningChain(chainItem)
        // Log the chain start event
        eventLogger.logEvent(
            "chain_started",
            emptyList<ModelFirebase>(),
        )
    }

    // Updates the current learning chain by adding the current day
    suspend fun updateChain(chainItem: LearningChain) {
        // Get the current day's midnight time
        val todayMilli = todayMidnight().time
        // chainItem itself is left unchanged, so the chain_length logged below is the count before
        // today is added. Three stored dates plus a new day logs 3.
        var chainList = chainItem.chainDates
        // Add current date to the chain dates if not present
        val lastDate = todayMidnight().normalizeDay()
        val time = lastDate.formatSlashDate()
        // A second call on the same day does not duplicate the date, but end is still moved to
        // today.
        if (chainList.isNullOrEmpty() || time !in chainList) {
            // Copy first so the list held by chainItem is not modified.
            chainList = chainList.toMutableList()
            chainList.add(time)
        }
        // Create a copy of the chain with updated end time and dates
        val newChainItem =
            chainItem.copy(end = todayMilli, chainDates = chainList)
        // Update the chain in the database
        db.upsertLearningChain(newChainItem)
        // Log the chain update event
        eventLogger.logEvent(
            "chain_updated",
            listOf(
                ModelFirebase(
                    "chain_length",
                    chainItem.chainDates.size
                        .toString(),
                ),
            ),
        )
    }

    /**
     * Missing from the tree (its startChain and updateChain frames and their jobs are left), written from them: a finished
     * lesson counts today in the learning chain. The latest chain takes today when it reached yesterday (isChainContinued),
     * a chain that has today stays as it is, and otherwise a new chain starts today.
     */
    suspend fun countToday() {
        val latest = latestChainFlow.firstOrNull()
        when {
            latest != null && todayMidnight().formatSlashDate() in latest.chainDates -> Unit
            latest != null && isChainContinued() -> updateChain(latest)
            else -> startChain()
        }
    }

    // Passes the first stored calendar item's time to the callback, or now if that time is not later
    suspend fun scheduleTimeCheck(callback: suspend (Long) -> Unit) {
        // Read once before the query so the comparison and both fallbacks use the same instant.
        val nowDate = System.currentTimeMillis()
        // Get the first stored calendar item
        val nextData =
            dataSource.timeCheckCalendarItem()
                .firstOrNull()

        // Only a strictly later time is passed through. An empty result, or a time at or before
        // now, falls back to now, so the callback never gets a time earlier than nowDate.
        when {
            nextData == null -> callback(nowDate)
            nextData.time > nowDate -> {
                callback(nextData.time)
            }

            else -> callback(nowDate)
        }
    }

    // Launches the activity job for a course item, replacing the previous one
    suspend fun launchActivityJob(
        type: CourseItemType,
        date: String,
        cues: String,
    ) {
        // The time from scheduleTimeCheck becomes the review's date, this date string becomes its
        // cues, and these cues become its reviewId.
        relaunchJob(this::addActivityJob) {
            scheduleTimeCheck { time -> saveReview(time, date, type, cues) }
        }
    }

    // Advances the selected date by the given direction
    suspend fun shiftSelectedDate(direction: CalendarChange) {
        // Get the current selected date and its midnight time
        filterFlow.firstOrNull()?.let { showingItem ->
            val selectedMidnight = showingItem.itemInfo.midnightDateInMillisec
            // Calculate the new date based on direction
            val newDate =
                when (direction) {
                    // With no else branch, the when must cover every CalendarChange. Each
                    // direction moves one day from the selected midnight.
                    CalendarChange.PREVIOUS -> {
                        addDaysToMidnight(
                            -1, selectedMidnight,
                        )
                    }

                    CalendarChange.NEXT -> {
                        addDaysToMidnight(
                            1, selectedMidnight,
                        )
                    }
                }
            // Update the filter state with the new date
            filterState.update {
                // A null selection stays null, so nothing shifts until a date has been selected.
                it?.copy(
                    itemInfo =
                    it.itemInfo.copy(
                        midnightDateInMillisec = newDate.timeInMillis,
                    ),
                )
            }
        }
    }

    // Checks if a continuation of the current chain is possible
    suspend fun isChainContinued(): Boolean {
        // Get today's and yesterday's date strings
        val todayDate = Calendar.getInstance().formatDate()
        val yesterdayDate = Calendar.getInstance().addDays(-1).formatDate()
        // Get all learning chains
        val chainFlowVal = learningChainList.firstOrNull().orEmpty()
        // Check if yesterday exists in any chain but today does not
        return chainFlowVal.any { chain ->
            val chainDates = chain.chainDates
            // True only when yesterday is recorded and today is not. Dates ending on yesterday
            // give true, while a chain already extended today gives false.
            when {
                chainDates.isNullOrEmpty() -> false
                chainDates.contains(yesterdayDate) && !(
                    chainDates.isNotEmpty() &&
                        chainDates.contains(todayDate)
                ) -> true

                else -> false
            }
        }
    }
}
