// The file and text helpers under the names the challenge screen uses: a course item's file path
// (app.core.getCourseItemFilePath) and the tree's formatText (app.shiva.core: digits as Persian digits).
package fileutil

import android.content.Context
import app.core.getCourseItemFilePath
import questiontypes.FileType

fun resolveFilePath(name: String, context: Context?, type: FileType): String? = getCourseItemFilePath(name, context, type)

fun formatText(text: String): String = app.shiva.core.formatText(text)
