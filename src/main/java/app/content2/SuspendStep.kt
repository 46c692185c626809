/*
 * Turns each upstream value into one derived value for a downstream collector. StepIndex holds the
 * integer selectors, and each SuspendStep is bound to one selector that picks the branch of its
 * emit. That branch casts the incoming value to the type it expects, takes a field or computes
 * something from it, and forwards the result to next. A value of the wrong type makes the cast
 * throw ClassCastException, so each selector must only be paired with a flow of its matching type.
 */
package app.content2

import app.answer.AnswerButtonModel
import app.chat.Alignment
import app.course.CalendarItem
import app.course.Coupon
import app.course.CourseProgress
import app.course.LearningChain
import app.course.setExtraData
import app.defaults.DownloadableFile
import app.executor.selectedDateToCalendar
import app.norsario.models.PlayUiState
import app.ladder2.LadderAndSnakeChallenge
import app.shiva.core.toPersianDigits
import app.sync2.PurchaseUiState
import app.ui.common.ListUtils
import app.ui.common.isModelArchive
import app.ui.common.toCalendar
import app.ui.common.toPersianDate
import app.ui.compose4.supportOptions
import calendar.model.CurrentMonthCalendarDetail
import calendar.model.CurrentSelectedDate
import calendar.model.PersianMonthHeaderItem
import calendar.persian.PersianDate
import calendar.date.DayOfWeek
import calendar.date.PersianMonth
import com.melritia.shiva.model.content.ConversationRow
import com.melritia.shiva.model.content.ModelContent
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.Setting
import com.melritia.shiva.model.datastore.SystemSetting
import com.melritia.shiva.model.datastore.UserInfo
import com.melritia.shiva.util.Support
import kotlinx.coroutines.flow.FlowCollector

/**
 * Selector codes are distinct integers from 0 to 29 but are not declared in numeric order, since
 * MAP_COUPON_EXTRA is 27. A new code must not reuse an existing number, or two branches of emit
 * would compete for it.
 */
class StepIndex {
    companion object {
        const val MAP_CONTENT_PROGRESS = 0
        const val MAP_COURSE_CONTENT = 1
        const val MAP_VOCAB = 2
        const val MAP_CONVERSATION_LIST = 3
        const val MAP_CONVERSATION_PROGRESS = 4
        const val MAP_GRAMMAR_FIRST = 5
        const val MAP_PAGER_PENDING_COUNT = 6
        const val MAP_CHAIN_REPAIR = 7
        const val MAP_HAS_CHAIN_TO_SYNC = 8
        const val MAP_HAS_CALENDAR_TO_SYNC = 9
        const val MAP_CHAIN_PROGRESS_SYNC = 10
        const val MAP_PROGRESS_UPDATE_NEEDED = 11
        const val MAP_CALENDAR_DATA = 12
        const val MAP_TOTAL_CHAINS = 13
        const val MAP_BEST_DAY_STREAK = 14
        const val MAP_PERSIAN_MONTH_ITEM = 15
        const val MAP_COUPON_EXTRA = 27
        const val MAP_NOT_LOADING_WHILE_BOOKING = 16
        const val MAP_ANSWER_BUTTON = 17
        const val MAP_IS_PLAY_SFX = 18
        const val MAP_MEDIA_EFFECT_FILTER = 19
        const val MAP_WHICH_SPEECH_TO_TEXT = 20
        const val MAP_VOSK_ENGINE_STATE = 21
        const val MAP_MODEL_DOWNLOAD_STATE = 22
        const val MAP_SUBSCRIPTION_DATA = 23
        const val MAP_SELECTED_PRODUCT = 24
        const val MAP_SUPPORT_OPTIONS = 25
        const val MAP_ACHIEVED_GUIDE = 26
        const val MAP_TINDER_STATE = 28
        const val MAP_SLIDE_STATE = 29
    }
}
/**
 * With no stepIndex given, the step uses 3, which is MAP_CONVERSATION_LIST, so it expects a
 * ModelContent.
 */
class SuspendStep(
    private val next: FlowCollector<Any?>,
    private val stepIndex: Int = 3,
) : FlowCollector<Any?> {
    /**
     * Most branches emit exactly once per input. MAP_MEDIA_EFFECT_FILTER emits nothing when the
     * pair's second value is null.
     */
    override suspend fun emit(v: Any?) {
        when (stepIndex) {
            StepIndex.MAP_CONTENT_PROGRESS -> next.emit((v as CourseUiState).contentProgress)
            StepIndex.MAP_COURSE_CONTENT -> next.emit((v as CourseUiState).courseContent)
            // Only the first vocab entry's vocab_course is forwarded. Content with no vocabs
            // yields an empty list.
            StepIndex.MAP_VOCAB -> {
                val list = v as ModelContent
                val vocabState = if (list.vocabs.isNotEmpty()) {
                    list.vocabs[0].vocab_course
                } else {
                    emptyList()
                }
                next.emit(vocabState)
            }
            StepIndex.MAP_CONVERSATION_LIST -> {
                val modelContent = v as ModelContent
                val result = mutableListOf<ConversationRow>()
                val conversation = modelContent.conversation.conversation_content

                // 1. Group by people
                val perspectives = conversation.groupBy { it.sex }
                // needs to be ordered like signature ['male','female','male'] it's important for left and right direction
                val keys = perspectives.keys

                conversation.forEach {

                    // Even key indices map to LEFT and odd ones to RIGHT. For sexes male, female,
                    // male the keys are male (0) and female (1), giving LEFT, RIGHT, LEFT. Because
                    // the keys are distinct, at most one key matches a row, so a RIGHT result is
                    // never overwritten.
                    val alignment = keys.withIndex().fold(Alignment.LEFT) { acc, key ->
                        if (acc == Alignment.LEFT && it.sex == key.value) {
                            if (key.index % 2 == 0) {
                                Alignment.LEFT
                            } else {
                                Alignment.RIGHT
                            }
                        } else {
                            acc
                        }
                    }

                    // The alignment is written onto the same row objects held in the incoming
                    // ModelContent, so those rows change as well as the emitted list.
                    it.alignment = alignment
                }

                // 4. add to result
                result.addAll(conversation)

                // emit result
                next.emit(result)
            }
            StepIndex.MAP_CONVERSATION_PROGRESS -> {
                val uiState = v as ModelContent
                next.emit(uiState.conversation.progress)
            }
            StepIndex.MAP_GRAMMAR_FIRST -> {
                val uiState = v as ModelContent
                // Only the first grammar entry's progress is used. A default CourseProgress stands
                // in when there is no grammar.
                next.emit(if (uiState.grammar.isNotEmpty()) uiState.grammar[0].progress else CourseProgress())
            }
            StepIndex.MAP_NOT_LOADING_WHILE_BOOKING -> {
                // Emits true for a count of 2 or more: 1 gives false and 2 gives true.
                val isLoading = (v as Number).toInt()
                next.emit(isLoading >= 2)
            }
            StepIndex.MAP_PAGER_PENDING_COUNT -> {
                val isLoading = (v as Number).toInt()
                next.emit(isLoading)
            }
            StepIndex.MAP_MEDIA_EFFECT_FILTER -> {
                (v as Pair<*, *>).second?.let {
                    next.emit(it)
                }
            }
            StepIndex.MAP_CALENDAR_DATA -> {
                val selectedDate = v as CurrentSelectedDate
                val persianDate = selectedDateToCalendar(selectedDate).toPersianDate()
                // shMonth is 1-based, so a shMonth of 1 reads index 0 of the months list.
                val selectedPersianMonth = PersianMonth.months[persianDate.shMonth - 1]
                val daysInMonth = PersianDate.monthDays(persianDate.shYear, persianDate.shMonth)
                // Builds the first day of the selected Persian month so the weekday the month
                // starts on can be read.
                val firstDayCal = PersianDate().apply { setDate(persianDate.shYear, persianDate.shMonth, 1)}.toCalendar()
                val dayOfNumber = firstDayCal.get(java.util.Calendar.DAY_OF_WEEK)
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Values 1 to 6 are kept and 7
                // becomes 0, so a month starting on Saturday gives 0 and one starting on Friday
                // gives 6.
                val firstDayOfMonthIndex = if(dayOfNumber in 1..6) dayOfNumber else 0
                val selectedDayOfWeek = PersianDate.weekdayIndex(persianDate).let { ListUtils.entryAt(it, DayOfWeek.entries) }
                next.emit(CurrentMonthCalendarDetail(
                    year = persianDate.year,
                    month = persianDate.month,
                    dayOfMonth = persianDate.day,
                    // persian date
                    shYear = persianDate.shYear,
                    shMonth = persianDate.shMonth,
                    shDayOfMonth = persianDate.shDay,
                    // others params
                    selectedPersianMonth = selectedPersianMonth,
                    selectedDayOfWeek = selectedDayOfWeek,
                    daysInSelectedMonth = daysInMonth,
                    firstDayOfWeekOfMonth = firstDayOfMonthIndex,
                ))
            }
            StepIndex.MAP_TOTAL_CHAINS -> {
                // A null chain, or one without chainDates, counts as 0.
                val chain = v as LearningChain?
                next.emit(chain?.chainDates?.size ?: 0)
            }
            StepIndex.MAP_BEST_DAY_STREAK -> {
                val chain = v as List<LearningChain>
                // Emits the largest chainDates size among the chains. An empty list emits null.
                next.emit(chain.maxOfOrNull { it.chainDates.size })
            }
            StepIndex.MAP_WHICH_SPEECH_TO_TEXT -> {
                val systemSetting = v as SystemSetting
                next.emit(systemSetting.sppechToTextEngine)
            }
            StepIndex.MAP_VOSK_ENGINE_STATE -> {
                val primarySetting = v as PrimarySetting
                next.emit(primarySetting.voskEngineState)
            }
            StepIndex.MAP_MODEL_DOWNLOAD_STATE -> {
                val model = v as DownloadableFile?
                next.emit(
                    if (model?.downloadUrl != null && model.downloadUrl?.isModelArchive() == true) model.downloadState else null
                )
            }
            StepIndex.MAP_HAS_CALENDAR_TO_SYNC -> {
                val isLoading = v as List<CalendarItem>
                // True when at least one item is unsynced. An empty list gives false.
                next.emit(isLoading.any { !it.synced })
            }
            StepIndex.MAP_HAS_CHAIN_TO_SYNC -> {
                val isLoading = v as List<LearningChain>
                next.emit(isLoading.any { !it.synced })
            }
            StepIndex.MAP_CHAIN_PROGRESS_SYNC -> {
                val isLoading = (v as Number).toInt()
                // Clamps the percentage, so 150 becomes 100 and -5 becomes 0.
                next.emit(isLoading.coerceIn(0..100))
            }
            StepIndex.MAP_CHAIN_REPAIR -> {
                val isLoading = v as UserInfo
                next.emit(isLoading.chain_repair)
            }
            StepIndex.MAP_SUBSCRIPTION_DATA -> {
                val isLoading = v as PurchaseUiState
                next.emit(isLoading.subscriptionData)
            }
            StepIndex.MAP_SELECTED_PRODUCT -> {
                val isLoading = v as PurchaseUiState
                next.emit(isLoading.selectedProduct)
            }
            StepIndex.MAP_SUPPORT_OPTIONS -> {
                val setting = v as Setting
                // Emits the support options from the setting minus Support.CALL.
                next.emit(
                    supportOptions(setting)
                        .filter { it != Support.CALL }
                )
            }
            StepIndex.MAP_ACHIEVED_GUIDE -> {
                val state = v as PlayUiState
                next.emit(state.achievedGuide)
            }
            StepIndex.MAP_PERSIAN_MONTH_ITEM -> {
                val selectedDate = v as CurrentSelectedDate
                val currentMonth = PersianMonthHeaderItem(
                    PersianMonth.months[selectedDate.shMonth - 1], selectedDate.shYear.toString().toPersianDigits(), selectedDate.persianDate
                )
                next.emit(currentMonth)
            }
            StepIndex.MAP_COUPON_EXTRA -> {
                val coupon = v as Coupon?
                next.emit(coupon?.let { it.setExtraData() })
            }
            StepIndex.MAP_TINDER_STATE -> {
                val it = v as LadderAndSnakeChallenge
                next.emit(it.options)
            }
            StepIndex.MAP_ANSWER_BUTTON -> {
                // Emits only whether an answer button model is present, not the model itself.
                next.emit((v as AnswerButtonModel?) != null)
            }
            StepIndex.MAP_IS_PLAY_SFX -> {
                val setting = v as SystemSetting
                next.emit(setting.playSfx)
            }
            StepIndex.MAP_PROGRESS_UPDATE_NEEDED -> {
                val isProgressUpdateNeeded = (v as Number).toInt()
                // The limit is strict: 120 gives false and 121 gives true.
                val shouldShowProgress = if (isProgressUpdateNeeded > 120) {
                    true
                } else {
                    false
                }
                next.emit(shouldShowProgress)
            }
            // MAP_SLIDE_STATE and any other index
            else -> {
                // Handles MAP_SLIDE_STATE and every code without its own branch. An unmatched code
                // paired with a value that is not a LadderAndSnakeChallenge makes the cast throw.
                val it = v as LadderAndSnakeChallenge
                next.emit(it.correctWord)
            }
        }
    }
}
