package app.shiva.core

import android.content.Context
import app.model.CourseItemType

/** AssetPaths' form of app.core.getCourseItemDirectory (the context is passed on as given). */
fun getCourseItemDirectory(context: Context?, type: CourseItemType): String =
    app.core.getCourseItemDirectory(context!!, type)
