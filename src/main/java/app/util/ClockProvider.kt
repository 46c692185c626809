package app.util

import app.lesson.ChallengeType2
import model.CourseType

/** Room's converters for the challenge-type code and the course-type text, under the name UnsyncedCourseLoader calls. */
object ClockProvider {
    @JvmStatic
    fun challengeTypeFromCode(code: Int): ChallengeType2 =
        ChallengeType2.entries.singleOrNull { it.code == code } ?: ChallengeType2.NOT_CHALLENGE

    @JvmStatic
    fun courseTypeFromName(value: String): CourseType = CourseType.entries.singleOrNull { it.value == value } ?: CourseType.UNDEFINED
}
