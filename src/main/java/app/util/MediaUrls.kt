package app.util

import android.content.Context
import app.model.ContentType
import app.model.CourseItemType

/** A content file's path: the file name inside the folder its content type's downloads are extracted to. */
object MediaUrls {
    @JvmStatic
    fun resolve(path: String, context: Context, type: ContentType): String =
        path.getCourseItemFilePath(context, CourseItemType.valueOf(type.name))
}

/** A content file's path under the name SuspendDispatcher's last case uses (a story's cover). */
fun buildMediaUrl(path: String, context: Context, type: ContentType): String = MediaUrls.resolve(path, context, type)
