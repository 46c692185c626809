/*
 * Renders one row of a lazy list of vocab courses. It takes the course at the given index and
 * marks it selected when selection is enabled and it equals the selected course. It then passes
 * the course to O0_2.A with a click handler built from onSelect. The composer's change bits decide
 * whether the body runs or the previous group is skipped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package exercise
import c0.*

import K.o0
import X8.O0_2
import androidx.compose.runtime.Composer
import c0.u_2
import com.melritia.shiva.model.content.VocabCourse
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd

class VocabCourseItem(
    val courses: List<VocabCourse>,
    val selectionEnabled: Boolean,
    val selectedCourse: VocabCourse?,
    val onSelect: o0
) : Function4<LazyItemScope, Int, Composer, Int, Any?> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int): Any? {
        var dirty = if ((changedFlags and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changedFlags
        } else changedFlags
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        val flag = 0x92
        // Zero only when dirty's bits within 0x93 are exactly 0x92. With changedFlags 0 and
        // nothing changed, dirty is 0x12, and 0x12 xor 0x92 is 0x80, so the body still runs.
        val parametersChanged = (dirty and 0x93 xor flag) != 0
        val lowestBit = dirty and 1

        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(parametersChanged, lowestBit)) {
            if (isTraceInProgress()) {
                u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val course = courses[index]
            composerImpl.startReplaceGroup(-363864929)

            // A null selectedCourse never matches, since every entry of courses is a non-null
            // VocabCourse.
            val isSelected = selectionEnabled && selectedCourse == course
            val onSelectClick = G9.e_2(11, onSelect, course)

            O0_2.A(course, isSelected, onSelectClick, composerImpl, 8)
            composerImpl.p(false)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }

        return Unit
    }
}
