package app.data

import android.graphics.Matrix
import android.graphics.Path
import androidx.compose.ui.graphics.AndroidPath
import errors.ErrorHelper
import paragraph.ShadowEntry
import strings.StringFormatter

// The library code CourseOrPathAction's kind 1 held as an inlined copy (ui-text's MultiParagraph.getPathForRange
// lambda for one paragraph, with AndroidParagraph.getPathForRange inlined: it reads the paragraph's private TextLayout),
// kept here unchanged (library internals are never built); kind 1 now calls the library's own
// Paragraph.getPathForRange.
private abstract class CourseOrPathActionLibraryCopies {
    abstract val first: Int
    abstract val payload: Any?
    abstract val second: Int

    fun kind1(arg: Any?) {
        val target = payload as AndroidPath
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
