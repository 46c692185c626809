package app.ui6

import W.F_2

class CourseCollectLambda(val source: F_2, val caseId: Int) {
    suspend fun invoke() {
        when (caseId) {
            // Cases 1, 4, 6, 10 and 15 call b(); all others call a().
            1, 4, 6, 10, 15 -> source.a.b()
            else -> source.a.a()
        }
    }
}
