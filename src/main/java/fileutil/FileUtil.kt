// The file and text helpers under the names the challenge screen uses: a course item's file path
// (app.core.getCourseItemFilePath) and a question's text as shown.
package fileutil

import android.content.Context
import app.core.getCourseItemFilePath
import questiontypes.FileType

fun resolveFilePath(name: String, context: Context?, type: FileType): String? = getCourseItemFilePath(name, context, type)

/** The question as shown: the "%" that marks the blank becomes a gap. */
fun formatText(text: String): String = text.replace("%", "____")
