package app.util

import android.content.Context

/** Keeps the application context the view models set up (course3's CourseViewModel passes its own). */
object ContextUtils {
    var context: Context? = null
        private set

    @JvmStatic
    fun setup(context: Context?) {
        if (context != null) this.context = context.applicationContext ?: context
    }
}
