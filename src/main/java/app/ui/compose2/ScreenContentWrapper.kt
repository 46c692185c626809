/*
 * Wraps one composable call as a content object, an enabled flag and a variant code. Invoking it
 * picks the composable for the variant, casts content to the type that branch expects and passes
 * enabled along.
 */
package app.ui.compose2
import M3.*

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data.exercise.Exercise
import app.data.section.SectionInfo
import app.data.timetable.TimeTable
import app.ui.buttons.ToggleButton
import app.ui.common.PaddedContent
import app.ui.components.ComposeComponents
import app.ui.decor.DecoratedBox
import app.ui.layout.ConditionalContent
import app.ui.lesson.ExerciseFooter
import app.ui.lesson.ExerciseHeader
import app.ui.lesson.SectionHeader
import app.ui.navigation.NavigationSection
import app.ui.speaking.SpeakingSentence
import app.ui.speaking.SpeakingSentenceView
import app.ui.state.IndicatorState
import app.ui.status.StatusIndicator
import app.ui.timetable.TimeTableView
import app.ui.compose.LambdaDispatcher

class ScreenContentWrapper(
    val content: Any?,
    val enabled: Boolean,
    changed: Int,
    val variant: Int
){
    /**
     * Time tables use variant 11, which only the else branch handles, rendering TimeTableView; the
     * Float argument and changed are ignored.
     */
    constructor(timeTable: TimeTable, enabled: Boolean, ignored: Float, changed: Int) : this(timeTable, enabled, changed, 11)

    /**
     * Only swaps the argument order, so the variant must name a function-typed branch such as 3 or
     * 9.
     */
    constructor(enabled: Boolean, content: Function<*>, changed: Int, variant: Int) : this(content, enabled, changed, variant)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(){
        // Content of the wrong type throws ClassCastException in the branch's cast, and every
        // variant outside 0 to 10 is rendered as a TimeTable.
        when (variant) {
            0 -> ComposeComponents.digitCell(content as Char, enabled)
            1 -> StatusIndicator(content as IndicatorState, enabled)
            2 -> PaddedContent(enabled, content as LambdaDispatcher)
            3 -> ConditionalContent(enabled, content as @Composable () -> Unit)
            4 -> DecoratedBox(content as Modifier, enabled)
            5 -> NavigationSection(content as M3.i_2, enabled)
            6 -> SectionHeader(enabled, content as SectionInfo)
            7 -> ExerciseHeader(enabled, content as Exercise)
            8 -> ExerciseFooter(enabled, content as Exercise)
            9 -> ToggleButton(enabled, content as () -> Unit)
            10 -> SpeakingSentenceView(content as SpeakingSentence, enabled)
            else -> TimeTableView(content as TimeTable, enabled)
        }
    }
}
