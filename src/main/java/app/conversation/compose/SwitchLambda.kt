package app.conversation.compose

import androidx.sqlite.SQLiteConnection
import app.data.LessonDao

/**
 * Missing from the tree; R8-merged lambdas chosen by [kind], written from their callers. Kind 20
 * (PronunciationHandler.handleLookupResult): stores a looked-up Dictionary row through the Dictionary DAO's insert
 * adapter. The other kinds its callers name are not written yet.
 */
class SwitchLambda(val kind: Int, val receiver: Any?, val value: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        20 -> (receiver as LessonDao).lessonQuery.insert(p1 as SQLiteConnection, value)
        else -> throw IllegalStateException("SwitchLambda kind $kind is not written")
    }
}
