/*
 * Writes a course's five lesson states, progress, challenge points and stars in one UPDATE keyed
 * by course_id, binding each LessonState by its code.
 */
package app.data

import app.course.LessonState
import androidx.sqlite.SQLiteConnection

class CourseStateUpdate2(
    val dao: MedalCourseDao,
    val currentState: LessonState,
    val conversationState: LessonState,
    val grammarState: LessonState,
    val vocabState: LessonState,
    val listeningSpeakingState: LessonState,
    val progress: Float,
    val challengePoint: Int,
    val star: Int,
    val courseId: Int
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE Course SET _current_state=?, _conversation_state=? , _grammar_state=?, _vocab_state=?, _listening_speaking_state=?, _progress=?, _challenge_point=?, _star=? where course_id=?")
        try {
            // Bind indexes follow the placeholder order of the SQL above. All five states bind as
            // integers, so reordering either side mixes them up without any error.
            statement.bindLong(1, currentState.code.toLong())
            statement.bindLong(2, conversationState.code.toLong())
            statement.bindLong(3, grammarState.code.toLong())
            statement.bindLong(4, vocabState.code.toLong())
            statement.bindLong(5, listeningSpeakingState.code.toLong())
            // Progress is widened from Float to Double, the only real-valued bind here.
            statement.bindDouble(6, progress.toDouble())
            statement.bindLong(7, challengePoint.toLong())
            statement.bindLong(8, star.toLong())
            statement.bindLong(9, courseId.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
