package app.core

import android.content.Context
import app.content4.folder
import app.model.CourseItemType
import app.shiva.core.getOrCreateDirectory
import java.io.File

/** The folder a content type's files are extracted to, as ContentLoaderBase makes it (ArmanStyle's animation paths). */
fun getCourseItemDirectory(context: Context, type: CourseItemType): String =
    (getOrCreateDirectory(context, type.folder) ?: File(context.filesDir, type.folder)).path
