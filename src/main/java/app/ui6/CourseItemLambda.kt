/*
 * Captures the arguments of one CourseItem call and replays them on invoke, passing the stored
 * flags with bit 1 set through updateChangedFlags and changed as given.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import courses.CourseItem

class CourseItemLambda(val title: kotlin.jvm.functions.Function0<kotlin.String>, val courseTitle: kotlin.jvm.functions.Function0<kotlin.String>, val isCurrent: kotlin.jvm.functions.Function0<kotlin.Boolean>, val modifier: Modifier, val spacing: Float, val flags: Int, val changed: Int) {
    @Composable
    fun invoke(flags: Int) {
        // Example: stored flags 6 become 7 before updateChangedFlags sees them.
        CourseItem(title, courseTitle, isCurrent, modifier, spacing, updateChangedFlags(this.flags or 1), changed)
    }
}
