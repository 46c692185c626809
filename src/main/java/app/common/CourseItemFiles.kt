package app.common

import android.content.Context
import app.model.CourseItemType
import app.util.getCourseItemFilePath as filePathIn

/** The path of a course item's file [name] in the folder of [type], as CoursePlaybackViewModel calls it. */
fun getCourseItemFilePath(name: String, context: Context, type: CourseItemType): String = name.filePathIn(context, type)
