/*
 * Launches a fresh coroutine in [coroutineScope] on every invoke, running a CourseCollectLambda
 * over [state] whose own selector is derived from [variant]. The returned Job is dropped, so
 * invoke returns at once without waiting.
 */
package app.ui6

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLauncher(
    val coroutineScope: CoroutineScope,
    val state: BottomSheetScaffoldState,
    val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        // The mapping is not the identity: variant 1 yields 3, 3 yields 2 and 4 yields 7. Any
        // variant outside 0 through 13 falls to 17.
        when (variant) {
            0 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 0))
            4 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 7))
            8 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 9))
            2 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 1))
            13 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 16))
            1 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 3))
            11 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 13))
            10 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 12))
            6 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 8))
            3 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 2))
            9 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 10))
            5 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 5))
            7 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 11))
            12 -> coroutineScope.launch(block = CourseCollectLambda(state, null, 15))
            else -> coroutineScope.launch(block = CourseCollectLambda(state, null, 17))
        }

    }
}
