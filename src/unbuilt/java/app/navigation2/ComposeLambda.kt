/*
 * Adapts stored values into two-argument function objects. Variants 0 to 12 pass the three
 * captured values and the Composer in p1 to a composable. Variant 13 handles drag events for a
 * DragGestureNode, and any other variant runs one step of nested scrolling. Variants 2 and 9 also
 * fold the incoming p2 into the last argument through W_2.j, together with their lambda. The other
 * composable variants ignore p2 and pass a fixed value from c0.b_2.D. Each cast matches the
 * callee's parameter type, so a wrong type in a captured slot throws ClassCastException when the
 * lambda is invoked, not when it is constructed.
 */
package app.navigation2
import c0.*

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.datastore.preferences.protobuf.W_2
import api.model.GetObtaNorCommentsResponse as StoryCommentsResponse
import app.catalog.CatalogItem
import app.collect.EducationUiKt
import app.comments.ui.CommentsUiKt
import app.compose.util.GradientBrush
import app.content.ui.WordComposables
import app.content.ui.WordGroup
import course.ui.CourseComposables
import app.coursedata.CourseOverview
import app.coursestate.CourseUiState
import app.directions.DirectionOptions
import app.game.screen.GameItem
import app.game.screen.GameState
import app.ui6.ComposeHelpers
import app.leitner.LeitnerEntry
import app.levels.LevelInfo
import app.quiz.QuizSummary
import app.reading.ReadingProgress
import app.scores.ScoreBreakdown
import app.screens.CatalogSection
import app.ui6.ComposeUtil
import app.screens.LeitnerEntryRow
import app.screens.LeitnerStatsCard
import app.screens.ScreenData
import app.sections.Section
import app.settings.UiHelpers
import app.stats.LeitnerStats
import app.terms.TermDetails
import kotlin.jvm.internal.Ref
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.DragGestureNode
import kotlinx.coroutines.flow.StateFlow

// Composable and gesture lambdas with three captured values, dispatched by variant
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Accepts flags and drops them, so instances built this way behave exactly like the
     * four-argument form.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        flags: Int,
        variant: Int
    ) : this(first, second, third, variant)

    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        // Casts to non-null types, as in variant 12, throw on null, while nullable casts let null
        // through to the callee.
        when (variant) {
            0 -> {
                CatalogSection(
                    first as CatalogItem?,
                    second as GameState?,
                    third as GameState?,
                    p1 as Composer,
                    c0.b_2.D(9)
                )
                return
            }
            1 -> {
                LeitnerStatsCard(
                    first as LeitnerStats,
                    second as Int?,
                    third as Function1<Any?, Any?>?,
                    p1 as Composer,
                    c0.b_2.D(7)
                )
                return
            }
            2 -> {
                // Bound first because it is passed both to LeitnerEntryRow and to W_2.j, which
                // also receives its name as a string.
                val onDelete = second as () -> Unit
                LeitnerEntryRow(
                    first as GameItem?,
                    onDelete,
                    third as LeitnerEntry?,
                    p1 as Composer,
                    W_2.j(p2 as Int?, onDelete, "\$onDelete", 3121)
                )
                return
            }
            3 -> {
                WordComposables.showTypeList(
                    first as List<*>?,
                    second as WordGroup?,
                    third as String?,
                    p1 as Composer,
                    c0.b_2.D(9)
                )
                return
            }
            4 -> {
                ComposeUtil.showLabel(
                    first,
                    second as String?,
                    third as GameState?,
                    p1 as Composer,
                    c0.b_2.D(9)
                )
                return
            }
            5 -> {
                CourseComposables.showCourseSection(
                    first as CourseOverview?,
                    second as List<*>,
                    third as List<*>,
                    p1 as Composer,
                    c0.b_2.D(577)
                )
                return
            }
            6 -> {
                GradientBrush.showTermTitles(
                    first as StateFlow<Any?>,
                    second as ScreenData?,
                    third as TermDetails?,
                    p1 as Composer,
                    c0.b_2.D(9)
                )
                return
            }
            7 -> {
                UiHelpers.ShowCategoryList(
                    first as List<*>,
                    second as Section,
                    third as K.o0?,
                    p1 as Composer,
                    c0.b_2.D(9)
                )
                return
            }
            8 -> {
                CommentsUiKt.LikeCounter(
                    first as StoryCommentsResponse.Data.Items.Comment?,
                    second as () -> Unit,
                    third as Modifier,
                    p1 as Composer,
                    c0.b_2.D(1)
                )
                return
            }
            9 -> {
                // Follows the same pattern as variant 2: the lambda goes to showDownloadBox and
                // also to W_2.j, along with p2 and its name.
                val currentReadingCourse = second as () -> Unit
                EducationUiKt.showDownloadBox(
                    first as c0.m0_2?,
                    currentReadingCourse,
                    third as ReadingProgress?,
                    p1 as Composer,
                    W_2.j(p2 as Int?, currentReadingCourse, "\$currentReadingCourse", 1)
                )
                return
            }
            10 -> {
                GradientBrush.showQuizComparison(
                    first as QuizSummary?,
                    second as ScoreBreakdown?,
                    third as ScoreBreakdown?,
                    p1 as Composer,
                    c0.b_2.D(9)
                )
                return
            }
            11 -> {
                CourseComposables.showCourseDirection(
                    first as CourseUiState,
                    second as DirectionOptions?,
                    third as LevelInfo?,
                    p1 as Composer,
                    c0.b_2.D(1)
                )
                return
            }
            12 -> {
                ComposeHelpers.showSetupCard(
                    first as Modifier,
                    second as String,
                    third as String,
                    p1 as Composer,
                    c0.b_2.D(1)
                )
                return
            }
            13 -> {
                // The captures are the node in first, the last seen node position packed as a Long
                // in second, and the velocity tracker in third; p1 and p2 are the pointer change
                // and the drag amount.
                val node = first as DragGestureNode
                val previousPosition = second as Ref.LongRef
                val velocityTracker = third as VelocityTracker
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                // Follow the node's own movement so the tracked offset stays in its coordinates
                val position = O0.f_2.w(node).p(Offset.Zero)
                // Example: the stored position is (10, 20) and the new one is (15, 20), so delta
                // is (5, 0) and x_3 grows by (5, 0). The stored value then becomes (15, 20), so a
                // later event without movement adds nothing.
                if (position != Offset(previousPosition.element)) {
                    val delta = position - Offset(previousPosition.element)
                    node.x_3 = node.x_3 + delta
                }
                // Packed back into the shared Long ref, so the next call of this instance compares
                // against the newest position.
                previousPosition.element = position.packedValue
                // Runs after x_3 is corrected, so the tracker receives the offset already adjusted
                // for the node's own movement.
                x4.q_2.w0(velocityTracker, change, node.x_3)
                // Skipped without effect when u is null.
                node.u?.m(x.m_2(dragAmount))
                return
            }
            else -> {
                // The captures are the last consumed value in first, the scrolling logic in second
                // and the nested scroll scope in third; p1 is the new value.
                val previousValue = first as Ref.FloatRef
                val scrollingLogic = second as x.v0_2
                val scrollScope = third as NestedScrollScope
                val value = p1 as Float
                // Scroll by the step since the last value and keep only what was consumed
                val delta = scrollingLogic.h(scrollingLogic.d(value - previousValue.element))
                val logic = scrollScope.a_5
                val consumed = scrollingLogic.d(scrollingLogic.g(logic.c(logic.k, delta, 1)))
                // Advancing by consumed rather than by value carries any unconsumed part into the
                // next step. Example: the store holds 30 and the new value is 50, so the step is
                // 20. If 15 comes back as consumed, the store becomes 45, and a following value of
                // 60 asks for 15.
                previousValue.element += consumed
                return
            }
        }
    }
}
