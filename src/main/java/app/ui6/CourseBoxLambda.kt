/*
 * Draws the focus content and, when focusChanged is set, a SheetScrim over it whose settings come
 * from comparing a value read from the sheet state with the box width in pixels. A nonzero state
 * wraps this in a full-size BoxWithConstraints and calls invoke again with state 0, so the cast to
 * BoxWithConstraintsScope gets the scope that box provides.
 */
package app.ui6

import androidx.compose.material.BottomSheetScaffoldState
import W.a
import W.a_5
import W.p
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import sheet.SheetScrim
import kotlin.math.roundToInt

class CourseBoxLambda(val focus: @Composable () -> Unit, val focusChanged: Boolean, val focusState: Long, val composable: BottomSheetScaffoldState, val state: Int) {
    @Composable
    fun invoke(scope: Any) {
        if (state == 0) {
            focus()
            if (focusChanged) {
                val target = with(LocalDensity.current) { (scope as BoxWithConstraintsScope).maxWidth.toPx() }.roundToInt()
                val s = rememberCoroutineScope()
                // Example: with maxWidth at 360 px and p() at 360.4, the rounded value equals 360,
                // so contentTop is 0.0f and contentLeft is false; at 200 they would be 0.3f and
                // true.
                val contentTop = if (composable.a.a_5.p().roundToInt() == target) 0.0f else 0.3f
                val contentLeft = composable.a.a_5.p() < target
                SheetScrim(focusState, contentTop, CourseLaunchLambda(s, composable, 0), contentLeft)
            }
        } else {
            BoxWithConstraints(Modifier.fillMaxSize(1f)) {
                CourseBoxLambda(focus, focusChanged, focusState, composable, 0).invoke(this)
            }
        }
    }
}
