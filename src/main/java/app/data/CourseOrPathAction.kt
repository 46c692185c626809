package app.data

import android.graphics.Matrix
import android.graphics.Path
import drawing.PathWrapper
import errors.ErrorHelper
import paragraph.ShadowEntry
import sqlite.SqlConnection
import strings.StringFormatter

/**
 * One class serves two unrelated jobs, and kind is set by whichever constructor was used. invoke
 * expects a SqlConnection for kind 0 and a ShadowEntry for kind 1; any other argument fails the
 * cast.
 */
class CourseOrPathAction : (Any?) -> Unit {
    val kind: Int
    val first: Int
    val payload: Any?
    val second: Int

    constructor(first: Int, payload: String, second: Int) {
        kind = 0
        this.first = first
        this.payload = payload
        this.second = second
    }

    constructor(payload: PathWrapper, first: Int, second: Int) {
        kind = 1
        this.payload = payload
        this.first = first
        this.second = second
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val downloadUrl = payload as String
                val connection = arg as SqlConnection
                // Here first is the update code and second is the course id. The row is also
                // flagged _update_required = 1.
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
                val target = payload as PathWrapper
                val entry = arg as ShadowEntry
                val paragraph = entry.paragraph
                // first and second are converted to paragraph-local offsets before the range
                // check.
                val start = entry.localIndex(first)
                val end = entry.localIndex(second)
                val text = paragraph.text
                // The valid range is 0 <= start <= end <= text.length. Otherwise ErrorHelper.fail
                // receives both values and the text length.
                if (start < 0 || start > end || end > text.length) {
                    ErrorHelper.fail(
                        StringFormatter.concat(start, end, "start(", ") or end(", ") is out of range [0..")
                            .append(text.length)
                            .append("], or start > end!")
                            .toString()
                    )
                }
                val shadowPath = Path()
                val textLayout = paragraph.textLayout
                textLayout.layout.getSelectionPath(start, end, shadowPath)
                val topPadding = textLayout.topPadding
                // Only a non-empty path is shifted down by the layout's top padding.
                if (topPadding != 0 && !shadowPath.isEmpty) {
                    shadowPath.offset(0.0f, topPadding.toFloat())
                }
                val top = entry.top
                // Offset (0, top) packed into one long: x in the high 32 bits, y in the low 32 bits.
                val offset = (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                // Translating by (0, entry.top) moves paragraph-local coordinates to the entry's
                // position.
                val matrix = Matrix()
                matrix.setTranslate(
                    Float.fromBits((offset shr 32).toInt()),
                    Float.fromBits((offset and 0xffffffffL).toInt())
                )
                shadowPath.transform(matrix)
                val other = target.path
                val zeroBits = 0L.toInt()
                // The translation is already applied, so the path is added at (0, 0). Existing
                // contents of target.path are kept.
                other.addPath(shadowPath, Float.fromBits(zeroBits), Float.fromBits(zeroBits))
            }
        }
    }
}
