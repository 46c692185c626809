/*
 * Coroutine body that calls b() on source.a when caseId is 1, 4, 6, 10 or 15, and a() for any
 * other caseId.
 */
package app.ui6

import androidx.compose.material.BottomSheetScaffoldState
import W.a
import W.b
import kotlinx.coroutines.CoroutineScope

class CourseCollectLambda(val source: BottomSheetScaffoldState, completion: Any?, val caseId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            1, 4, 6, 10, 15 -> source.a.b()
            else -> source.a.a()
        }
    }
}
