// app.util's course-item path under the argument order and nullable context its callers here use.
package app.core

import android.content.Context
import app.model.CourseItemType
import app.util.getCourseItemFilePath as filePath

/** The file [name] in the folder of [type]; null when the context is gone. */
fun getCourseItemFilePath(name: String, context: Context?, type: CourseItemType): String? = context?.let { name.filePath(it, type) }
