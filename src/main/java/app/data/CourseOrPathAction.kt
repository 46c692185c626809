/*
 * Holds one of two unrelated actions, picked by the constructor used: kind 0 writes a course's
 * update code and download URL through a SQLiteConnection, and kind 1 adds one paragraph's path
 * for a text range to a target path using a ShadowEntry. What first and second mean depends on
 * kind. invoke casts its argument to the type that kind expects, so a mismatched argument throws
 * ClassCastException. The file-level Suppress lets the file use declarations it could not
 * otherwise reach.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.data

import android.graphics.Matrix
import android.graphics.Path
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import paragraph.ShadowEntry
import paragraph.localIndex
import androidx.sqlite.SQLiteConnection

class CourseOrPathAction : (Any?) -> Unit {
    /**
     * 0 comes from the String constructor and 1 from the AndroidPath one; invoke branches on it.
     */
    val kind: Int
    /**
     * For kind 0 this is the update code, and for kind 1 the range start passed to localIndex.
     */
    val first: Int
    val payload: Any?
    val second: Int

    constructor(first: Int, payload: String, second: Int) {
        kind = 0
        this.first = first
        this.payload = payload
        this.second = second
    }

    constructor(payload: AndroidPath, first: Int, second: Int) {
        kind = 1
        this.payload = payload
        this.first = first
        this.second = second
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val downloadUrl = payload as String
                val connection = arg as SQLiteConnection
                // Also flags the course as needing an update; a course_id that matches no row
                // changes nothing.
                val statement = connection.prepare("UPDATE Course SET _update_code=? , _update_required = 1 , _download_url=? WHERE course_id=?")
                try {
                    statement.bindLong(1, first.toLong())
                    statement.bindText(2, downloadUrl)
                    statement.bindLong(3, second.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            else -> {
                // ui-text's MultiParagraph.getPathForRange step for one paragraph: the paragraph's path for the range,
                // moved to the paragraph's top, added to the target (the inlined copy is kept in
                // src/unbuilt/java/app/data/CourseOrPathActionLibraryCopies.kt).
                val target = payload as AndroidPath
                val entry = arg as ShadowEntry
                val shadowPath = entry.paragraph.getPathForRange(entry.localIndex(first), entry.localIndex(second))
                shadowPath.translate(Offset(0.0f, entry.top))
                target.addPath(shadowPath)
            }
        }
    }
}
