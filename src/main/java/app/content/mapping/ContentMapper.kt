/*
 * Wraps a downstream flow collector and turns each value it receives into a derived value chosen
 * by an integer selector fixed at construction. The value is cast to the type its case expects,
 * reduced to one field, count, flag or model, and passed on to the wrapped collector. Most cases
 * forward exactly one result per input. Cases 16, 19 and 20 can forward nothing. Selectors outside
 * 0 to 28 fall through to emitting the current course.
 */
package app.content.mapping

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import app.content.ArmanContent
import app.content2.CourseUiState
import app.content2.CourseViewModel
import coil.request.SuccessResult
import app.course.ChatContent
import app.course.CourseItem
import app.course.DownloadTask
import app.course.EnhancementProgress
import app.course.LessonState
import app.course.VisitHistory
import app.defaults.DownloadableFile
import app.lesson.state.SelectedDictateWord
import app.sync2.UserInfoPreview
import app.ui.common.addDaysToMidnight
import app.ui.common.toPersianDate
import arman.ui.MapUiState
import calendar.model.CalendarItemDays
import calendar.model.ShowingCalendarItem
import coil.size.Dimension
import com.melritia.shiva.model.content.DictationContent
import com.melritia.shiva.model.content.ModelContent
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.UserInfo
import download.TermTitleModel
import group.GroupStatus
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import model.ContentType
import coil.size.Size as CoilSize

/**
 * The converter picks the case in emit. A value of another type than that case expects fails at
 * the cast or when its elements are read.
 */
class ContentMapper(val collector: FlowCollector<Any?>, val converter: Int): FlowCollector<Any?> {
    // Always maps a course's model content to its first grammar course list.
    constructor(collector: FlowCollector<Any?>, viewModel: CourseViewModel) : this(collector, 25)

    /**
     * Casts to generic lists cannot be checked at runtime, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) { when (converter) {
        // Day numbers of the day before, the day itself and the day after.
        0 -> (value as ShowingCalendarItem?).let { collector.emit(CalendarItemDays(if (it != null) addDaysToMidnight(-1, it.itemInfo.midnightDateInMillisec).toPersianDate().day.toString() else "0", if (it != null) addDaysToMidnight(0, it.itemInfo.midnightDateInMillisec).toPersianDate().day.toString() else "0", if (it != null) addDaysToMidnight(1, it.itemInfo.midnightDateInMillisec).toPersianDate().day.toString() else "0")) }
        1 -> collector.emit((value as MapUiState).firstLoadedLevel)
        2 -> collector.emit((value as MapUiState).content.seasons)
        // Emits null when no season has that asset path.
        3 -> collector.emit((value as List<ArmanContent.Season>).find { it.asset_path == "teaser" })
        4 -> collector.emit((value as DownloadTask?)?.title)
        5 -> collector.emit((value as DownloadableFile?)?.downloadState)
        // Each shown word starts as the correct word, with offset 0 and no geometry. A null at any
        // level of the progress chain gives an empty list.
        6 -> collector.emit((value as EnhancementProgress?)?.progressInfo?.dictation?.detectedWords?.map { SelectedDictateWord(sentenceId = it.sentenceId, showingWord = it.correctWord, correctWord = it.correctWord, incorrectWord = it.incorrectWord, startOffset = 0, geometryOffset = null, answerIsCorrect = it.answerIsCorrect) } ?: listOf<SelectedDictateWord>())
        // A sentence with null challenges counts as 0, so sentences with 2, null and 3 challenges
        // give 5.
        7 -> collector.emit((value as DictationContent).sentences.sumOf { it.challenges?.size ?: 0 })
        8 -> collector.emit((value as List<EnhancementProgress>).any { !it.synced })
        // An empty history defaults to hour 19. On a tie, maxBy keeps the first group and groupBy
        // keeps first-seen order, so hours 8, 20, 20, 8 give 8.
        9 -> collector.emit((value as List<VisitHistory>).let { list ->
            if (list.isEmpty()) 19
            else list.groupBy { it.hour }.maxBy { it.value.size }.key
        })
        // A user_id of zero gives false.
        10 -> collector.emit((value as UserInfo).user_id < 0)
        // An empty list also gives true.
        11 -> collector.emit((value as List<CourseItem>).none { it.progress > 0f })
        12 -> collector.emit((value as EnhancementProgress?)?.progressInfo?.speaking?.answers ?: listOf<Any?>())
        13 -> collector.emit((value as EnhancementProgress?)?.progressInfo?.story?.answers ?: listOf<Any?>())
        14 -> collector.emit((value as UserInfo).identicon)
        15 -> collector.emit((value as UserInfoPreview).name)
        // Any other result is dropped without emitting.
        16 -> if (value is SuccessResult) { collector.emit(value) }
        // Emits null for an empty list.
        17 -> collector.emit((value as List<ChatContent>).maxByOrNull { it.id })
        18 -> collector.emit((value as UserInfo).user_id)
        // Maps a Compose size to a Coil size, and each infinite side becomes Undefined. For
        // example, 100.4 by Infinity gives Dimension(100) by Undefined. Sides under 0.5, which
        // would round to 0, and NaN emit nothing.
        19 -> { (value as Size).let { size ->
            when {
                size.isUnspecified -> CoilSize.ORIGINAL
                size.width >= 0.5 && size.height >= 0.5 -> CoilSize(
                    size.width.let { if (it.isFinite()) Dimension(it.roundToInt()) else Dimension.Undefined },
                    size.height.let { if (it.isFinite()) Dimension(it.roundToInt()) else Dimension.Undefined }
                )
                else -> null
            }
        }?.let { collector.emit(it) } }
        // Zero constraints emit nothing. A bounded axis uses its max and an unbounded one is
        // Undefined, so max width 300 with unbounded height gives (300, Undefined).
        20 -> { (value as Constraints).let { constraints ->
            if (constraints.isZero) null
            else CoilSize(
                if (constraints.hasBoundedWidth) Dimension(constraints.maxWidth) else Dimension.Undefined,
                if (constraints.hasBoundedHeight) Dimension(constraints.maxHeight) else Dimension.Undefined
            )
        }?.let { collector.emit(it) } }
        21 -> collector.emit((value as PrimarySetting).currentTermTitle)
        // Accepts a list of any element type, because only emptiness is checked.
        22 -> collector.emit((value as List<*>).isNotEmpty())
        // Sorting first makes the group order follow course position.
        23 -> collector.emit((value as List<CourseItem>).sortedBy(CourseItem::position)
                .groupBy { it.groupTitle }.mapNotNull {
                    // Courses with a blank group title get no term entry.
                    if (it.key.isBlank()) null else {
                        TermTitleModel(
                            termTitle = it.key,
                            termStatus = if (it.value.any { course -> course.courseState != LessonState.FINISHED }) GroupStatus.NOT_FINISHED else GroupStatus.FINISHED,
                            progress = it.value.sumOf { price -> price.progress.toDouble() }.let { sum -> (it.value.size * 100.0).let { total -> if (total == 0.0) 0f else (sum / total).toFloat() } }
                        )
                    }
                })
        24 -> collector.emit((value as CourseUiState).courseId)
        // Empty grammar gives an empty list rather than failing on index 0.
        25 -> collector.emit((value as ModelContent).grammar.let { if (it.isNotEmpty()) it[0].grammar_course else listOf() })
        // Quiz items are appended without the challenge filter. distinct keeps the first of each
        // set of equal items.
        26 -> collector.emit((value as ModelContent).let { it.grammar.filter { filter -> filter.type == ContentType.CHALLENGE } + it.vocabs.filter { filter -> filter.type == ContentType.CHALLENGE } + it.speaking_listening.filter { filter -> filter.type == ContentType.CHALLENGE } + it.quiz.let { quiz -> quiz } }.distinct())
        // The Triple order is progress sum, extraction state, then current course.
        27 -> (value as CourseUiState).let { collector.emit(Triple(it.contentProgressSum, it.courseExtractionState, it.currentCourse)) }
        28 -> collector.emit((value as CourseUiState).speechDisabledOnCurrentSession)
        else -> collector.emit((value as CourseUiState).currentCourse)
    } }
}
