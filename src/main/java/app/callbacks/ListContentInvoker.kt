/*
 * Turns a list given at construction into lazy-list content or into an updated UI state, with the
 * kind field choosing the branch on every invoke call. Kinds 0, 4, 5 and every unlisted kind take
 * the argument as a LazyListScope and register one row per list element. Kind 1 rebuilds course
 * progress and a skill report, and kinds 2 and 3 rebuild games and items state. Kinds 7, 8, 9, 13
 * and 15 read one element by index. Neither field changes after construction, so one instance
 * always takes the same branch, and an argument of the wrong type fails at its cast.
 */
package app.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.challenge.AppDatabaseQuery
import app.compose.TrackedComposableLambda
import app.content2.CourseUiState
import app.content.CourseViewModel
import app.course.CourseProgress as CourseItem
import app.course.CourseState
import app.course.GameDownloadInfo
import app.course.GameType
import app.course.SkillType
import app.course.filterBy
import app.course.getCorrectPerformancePercent
import app.course.isDownloaded
import app.games.GamesUiState
import app.items.ItemsUiState
import app.performance.PerformanceLevels
import app.course.CourseProgress
import app.progress.ReportEntry
import app.report.PerformanceLevel
import app.report.PracticeMode
import app.report.ReportCategory
import app.report.ReportSections
import app.timetable.TimeTableComposables
import app.ui.lazy.LazyListItems
import app.lists.ContentTypeLambda
import app.ui.rows.IndexedItemContent

// Builds list content or derives a new UI state from the list, picked by kind.
class ListContentInvoker : (Any?) -> Any? {
    /**
     * Selects the branch in invoke; any value not matched by a case goes to the last branch, which
     * builds LazyListScope rows.
     */
    val kind: Int
    val list: List<*>

    constructor(list: List<*>, kind: Int) {
        this.kind = kind
        this.list = list
    }

    /**
     * Ignores viewModel and always sets kind 1, so the instance acts as the course-state reducer
     * over the given list.
     */
    constructor(list: List<*>, viewModel: CourseViewModel) {
        kind = 1
        this.list = list
    }

    /**
     * The list casts in the branches below are unchecked, so a list holding other element types
     * fails only when one of its elements is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        when (kind) {
            // The content types of the lists UiActionLambda builds (words, ladder options, reminders, missions,
            // downloads): the item is read and the content type is null.
            7, 8, 9, 13, 15 -> {
                // The element is discarded, but indexing still throws IndexOutOfBoundsException
                // for an index outside the list.
                list[param as Int]
                return null
            }
            0 -> {
                val scope = param as LazyListScope
                val items = list
                val count2 = items.size

                // No key is passed to items below, so the lazy list keys rows by position, and the
                // row count is the list size read once here.
                val contentType = ContentTypeLambda(items, 0)
                val lambdaContent = ListItemContent(items, 0)

                // Each row runs the row lambda through a TrackedComposableLambda with the same key
                // that kind 4 and the default branch use.
                scope.items(count2, null, contentType, { i -> TrackedComposableLambda(lambdaContent, true, 802480018).invoke(this, i, androidx.compose.runtime.currentComposer, 0) })
                return Unit
            }
            1 -> {
                val uiState = param as CourseUiState
                val courses = list as List<CourseItem>

                // An empty list gives courseId -1 and a total progress of zero.
                val firstCourse = courses.firstOrNull()

                val courseId: Int = if (firstCourse != null) {
                    firstCourse.courseId
                } else {
                    -1
                }

                val completedSections = courses.filter {
                    it.currentState == CourseState.FINISHED
                }

                // Sums child progress over finished courses only, across all sections, so open
                // courses add nothing to the total.
                val childProg3 = completedSections.sumOf {
                    it.childProgress
                }

                val totalProg = CourseProgress(courseId, childProg3)
                val courseStates = uiState.courseStates
                // The section objects are updated in place below, first their state and then their
                // progress, before being passed into the copied state.
                val sections = ReportSections.sections

                // Each section takes its state from the matching field of the course states
                sections.forEach { sectionProgress ->
                    sectionProgress.state = when (sectionProgress.section.ordinal) {
                        // Ordinals 0 to 3 map to the four state fields; a section with any higher
                        // ordinal throws NoWhenBranchMatchedException and aborts the whole update.
                        0 -> courseStates.vocabularyState
                        1 -> courseStates.grammarState
                        2 -> courseStates.conversationState
                        3 -> courseStates.listeningSpeakingState
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                sections.forEach { sectionProgress ->
                    // Filter courses by matching sectionId
                    val relevantCourses = courses.filter {
                        // Courses are matched to a section by comparing their section field with
                        // the section's sectionId, not with its ordinal.
                        it.section == sectionProgress.section.sectionId
                    }

                    // Sum of child progress for the section, or null when there is none
                    val maxProg = relevantCourses.sumOf {
                        // A sum of zero or below becomes null, so a section with no courses or no
                        // child progress gets 0 percent instead of a division by zero.
                        it.childProgress.toDouble()
                    }.takeIf { it > 0.0 }

                    // Share of finished child progress in percent
                    val childProg2 = if (maxProg != null) {
                        // Example: child progress 2, 3 and 5 where the courses with 2 and 5 are
                        // finished gives 7 / 10 * 100 = 70 percent.
                        val completedInSection = relevantCourses.filter {
                            it.currentState == CourseState.FINISHED
                        }
                        val epochSum = completedInSection.sumOf {
                            it.childProgress.toDouble()
                        }
                        (epochSum / maxProg * 100).toFloat()
                    } else {
                        0f
                    }

                    sectionProgress.progressPercent = childProg2
                }

                val reportEntries = ArrayList<ReportEntry>()
                // Conversation always comes first with level NONE; each later entry is added only
                // when its percent is non-null, so the list holds one to five entries in this
                // fixed order.
                reportEntries.add(ReportEntry(ReportCategory.CONVERSATION, PerformanceLevel.NONE))

                courses.getCorrectPerformancePercent(SkillType.WORD)?.let {
                    reportEntries.add(ReportEntry(ReportCategory.VOCABULARY, PerformanceLevels.fromPercent(it)))
                }

                courses.getCorrectPerformancePercent(SkillType.GRAMMAR)?.let {
                    reportEntries.add(ReportEntry(ReportCategory.GRAMMAR, PerformanceLevels.fromPercent(it)))
                }

                // Listening and speaking both ask for LISTENING_SPEAKING performance, but over
                // courses filtered to a different practice mode.
                val listeningCourses = courses.filterBy(PracticeMode.LISTENING)
                val listeningSpeaking = SkillType.LISTENING_SPEAKING
                listeningCourses.getCorrectPerformancePercent(listeningSpeaking)?.let {
                    reportEntries.add(ReportEntry(ReportCategory.LISTENING, PerformanceLevels.fromPercent(it)))
                }

                courses.filterBy(PracticeMode.SPEAKING).getCorrectPerformancePercent(listeningSpeaking)?.let {
                    reportEntries.add(ReportEntry(ReportCategory.SPEAKING, PerformanceLevels.fromPercent(it)))
                }

                // The last argument marks which fields keep their current values
                return CourseUiState.copy(uiState, 0, null, null, null, courses, totalProg, sections, reportEntries, 31)
            }
            2 -> {
                val gamesState = param as GamesUiState
                val items = list as List<GameDownloadInfo>

                // find and firstOrNull both return the first match, so with duplicate game types
                // the earlier entry wins, and a missing game leaves null.
                val typingAction = items.find { it.game == GameType.SNAKES_AND_LADDERS }
                val game = items.find { it.game == GameType.NORSARIO }
                val grammarCheckCourse = items.firstOrNull { it.game == GameType.ARMAN }
                // isDownloaded is called on entries that may be null, which the language allows
                // only for an extension with a nullable receiver.
                val gameDownloaded = game.isDownloaded()

                // The game objects go in the order NORSARIO, SNAKES_AND_LADDERS, ARMAN. The download
                // flags go in the order SNAKES_AND_LADDERS, NORSARIO, ARMAN.
                return GamesUiState.copy(
                    gamesState,
                    null,
                    null,
                    null,
                    false,
                    0,
                    game,
                    typingAction,
                    grammarCheckCourse,
                    typingAction.isDownloaded(),
                    gameDownloaded,
                    grammarCheckCourse.isDownloaded(),
                    null,
                    false,
                    6175
                )
            }
            3 -> {
                val uiState = param as ItemsUiState
                val originalItems2 = list

                // joinToString with an empty separator joins each element's toString with nothing
                // between them, so elements a, b and c give abc; the list itself is passed as
                // well.
                return ItemsUiState.copy(
                    uiState, null, null, 0, null, null,
                    originalItems2.joinToString(""),
                    null, null, originalItems2, null, null, 0, 0, null, 0, null, 0.0f, null, null, null, 0,
                    null, null, null, null, null, null, 134217439
                )
            }
            4 -> {
                val scope = param as LazyListScope
                val items = list
                val count2 = items.size

                // Same shape as kind 0, but with different arguments to the content-type and row
                // lambdas.
                val contentType = ContentTypeLambda(items, 16)
                val lambdaContent = ListItemContent(items, 1)

                scope.items(count2, null, contentType, { i -> TrackedComposableLambda(lambdaContent, true, 802480018).invoke(this, i, androidx.compose.runtime.currentComposer, 0) })
                return Unit
            }
            5 -> {
                val scope = param as LazyListScope
                val times = list
                val count2 = times.size

                val contentType = ContentTypeLambda(times, 3)
                // IndexedItemContent gets the list twice, and its rows use a tracking key that
                // differs from the other list branches.
                val lambdaContent = IndexedItemContent(7, times, times)

                scope.items(count2, null, contentType, { i -> TrackedComposableLambda(lambdaContent, true, 2039820996).invoke(this, i, androidx.compose.runtime.currentComposer, 0) })
                // The trailing item is registered after the per-element rows, so it always comes
                // last in the list.
                LazyListItems.item(scope, TimeTableComposables.trailingItem)
                return Unit
            }
            else -> {
                // Reached by kinds 6, 10, 11, 12, 14, any value above 15 and any negative value.
                val scope = param as LazyListScope
                val itemsList = list
                val count2 = itemsList.size

                val contentType = ContentTypeLambda(itemsList, 2)
                val lambdaContent = ListItemContent(itemsList, 3)

                scope.items(count2, null, contentType, { i -> TrackedComposableLambda(lambdaContent, true, 802480018).invoke(this, i, androidx.compose.runtime.currentComposer, 0) })
                return Unit
            }
        }
    }
}
