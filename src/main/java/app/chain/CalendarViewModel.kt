package app.chain

import app.course.LearningChain
import app.data.ChallengeDao
import app.data.ProfileDao
import app.shiva.core.addDays
import app.shiva.core.formatDate
import app.shiva.core.toCalendar
import app.ui.common.toCurrentSelectedDate
import app.calendar.CalendarClickableItem
import app.content2.ContentBuilderLambda
import app.content2.StepIndex
import app.content2.SuspendStep
import calendar.model.CurrentMonthCalendarDetail
import calendar.model.PersianMonthHeaderItem
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class CalendarViewModel(
    calendarItemDao: ProfileDao,
    private val store: ChallengeDao,
) {
    val repository get() = store
    val calendarDays = calendarItemDao.selectCalendarItem()
    val chain get() = learningChainListFlow
    private val todayStateFlow =
        MutableStateFlow(Calendar.getInstance().toCurrentSelectedDate())

    val selectedDateStateFlow =
        MutableStateFlow(Calendar.getInstance().toCurrentSelectedDate().date.toCalendar())

    private val datesFlow: Flow<Set<String>>

    private val itemCountFlow: Flow<Int>

    init {
        // The lazy delegate is read right away below, so both derived flows share one DAO flow
        // object.
        val calendarItemsFlow by lazy { calendarItemDao.selectCalendarItem() }
        datesFlow = calendarItemsFlow.map { items -> items.map { it.date }.toSet() }
        itemCountFlow = calendarItemsFlow.map { items -> items.size }
    }

    private val currentSelectedDate = todayStateFlow.map { it.date }

    // Recent active chain days for the selected date
    private val currentDateFlow = selectedDateStateFlow.map { loadChainDays(store, it) }

    private val learningChainListFlow = store.selectAll()

    // Latest chain that contains the selected date
    private val filteredItemFlow =
        combine(selectedDateStateFlow, learningChainListFlow, ChainLookupLambda(0))
            .map { it as LearningChain? }

    private val filteredLearningChain = learningChainListFlow.map { chains -> chains.isNotEmpty() }

    val learningChains get() = learningChainListFlow
    val chainHistory get() = learningChainListFlow
    val currentChainDays = filteredItemFlow.map { it?.chainDates?.size ?: 0 }

    val calendarViewModelState =
        combine(
            currentSelectedDate,
            learningChainListFlow,
            selectedDateStateFlow,
        ) { today, chains, selected -> Triple(today, chains, selected) }

    private val todayDateStateFlow = todayStateFlow.map { it.date.toCalendar() }

    val dayRange = 1..7

    val weekRange = 1..6

    // ChainViewModel's reads: the shown month's detail and header (of today's date), the longest chain, the chain
    // progress (calendar items, as a clamped percentage), whether any chain is stored, the current chain's length,
    // and the calendar's tap targets and last chain preview as the screen sets them.
    // The month's detail with its rows of days (ContentBuilderLambda kind 1: the days marked by the stored chains).
    @Suppress("UNCHECKED_CAST")
    val chainFlow: Flow<CurrentMonthCalendarDetail?> = todayStateFlow.step<CurrentMonthCalendarDetail>(StepIndex.MAP_CALENDAR_DATA).let { details ->
        val rows = ContentBuilderLambda(this, null, 1) as suspend (Any?, Any?, Any?) -> Any?
        combine(details, learningChainListFlow, selectedDateStateFlow) { detail, chains, day ->
            detail.copy(dayChains = rows(detail, chains, day) as List<List<calendar.model.ShowingCalendarItem>>)
        }
    }
    val chainWrapper: Flow<PersianMonthHeaderItem?> = todayStateFlow.step(StepIndex.MAP_PERSIAN_MONTH_ITEM)
    val pageFlow: Flow<Int?> = learningChainListFlow.step(StepIndex.MAP_BEST_DAY_STREAK)
    val dateState: Flow<Int> = itemCountFlow.step(StepIndex.MAP_CHAIN_PROGRESS_SYNC)
    val selectedDateFlow: Flow<Boolean> get() = filteredLearningChain
    val chainSummaryFlow: Flow<Int> get() = currentChainDays
    val chainList = MutableStateFlow<List<CalendarClickableItem>>(emptyList())
    val filterFlow = MutableStateFlow<List<CalendarClickableItem>>(emptyList())

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<*>.step(index: Int): Flow<T> = flow { this@step.collect(SuspendStep(this as FlowCollector<Any?>, index)) }

    // Resets today and the selected date to the current day
    fun refreshDates() {
        // This also moves the selection back to today, dropping any date that had been chosen.
        todayStateFlow.update { Calendar.getInstance().toCurrentSelectedDate() }
        selectedDateStateFlow.update { Calendar.getInstance().toCurrentSelectedDate().date.toCalendar() }
    }

    // Collects the consecutive active days ending at the given date, looking back three days
    suspend fun loadChainDays(
        chainDao: ChallengeDao,
        date: Calendar,
    ): Set<String> {
        val chainList = chainDao.getLearningChains()
        // A day counts as active if any stored chain lists it, whichever chain that is.
        val recentInUsers = chainList.asSequence().flatMap { it.chainDates }.toSet()
        val previousActiveDays = mutableSetOf<String>()
        var isActiveFromStartOfThisChain = true

        // Checks four days: the date and the three before it. A gap on the date itself does not
        // end the run, but a gap from the day before onward does. Example: if the date is
        // inactive, the two days before are active and the third is inactive, those two days are
        // returned. If the date is active and the day before is inactive, only the date is
        // returned.
        for (i in 0..3) {
            val dateString = date.addDays(-i).formatDate()
            val isActiveDay = dateString in recentInUsers

            if (isActiveDay && isActiveFromStartOfThisChain) {
                previousActiveDays.add(dateString)
            } else if (i > 0) {
                isActiveFromStartOfThisChain = false
            }
        }
        return previousActiveDays
    }
}
