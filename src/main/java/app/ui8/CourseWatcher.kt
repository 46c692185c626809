/*
 * Scrolls a lazy list from a shared state value whose type depends on the switch index. With 0 the
 * value is read as a list and its last row is brought to the top; otherwise it is read as a row
 * number and the list jumps there.
 */
package app.ui8

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class CourseWatcher(private val listState: LazyListState, private val courseFlow: MutableState<*>, private val switchIndex: Int,) {
    suspend operator fun invoke(): Unit {
        when (switchIndex) {
            0 -> {
                watchCourses()
            }
            else -> {
                watchIndex()
            }
        }
    }
    private suspend fun watchCourses() {
        if ((courseFlow.value as List<*>).isNotEmpty()) {
            // Offset of the last row while it is on screen, 0 when it is not
            val course = listState.layoutInfo.visibleItemsInfo
                .firstOrNull { it.index == (courseFlow.value as List<*>).lastIndex }
                ?.offset ?: 0
            // An offset of 0 also covers a last row already at the top, where the jump changes
            // nothing. An offset of 300 animates the list 300 pixels over 1.5 seconds.
            if (course == 0) listState.scrollToItem((courseFlow.value as List<*>).lastIndex)
            else listState.animateScrollBy(course.toFloat(), tween(durationMillis = 1500, easing = FastOutLinearInEasing))
        }
    }
    private suspend fun watchIndex() {
        // A negative value leaves the list where it is.
        if ((courseFlow.value as Number).toInt() >= 0) {
            listState.scrollToItem((courseFlow.value as Number).toInt())
        }
    }
}
