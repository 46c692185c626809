package manager

import android.content.Context
import app.shiva.core.saveLessonProgress
import app.shiva.core.setBooleanSetting
import java.lang.ref.WeakReference

/** The dashboard's purchase suggestions (SuggestionListBuilder reads their settings). */
class ListItemSuggestionManager(context: Context) {
    private val contextRef = WeakReference(context)

    /** With a subscription the purchase suggestions go: the max-free-course message and the last failed purchase are cleared. */
    suspend fun update() {
        setBooleanSetting(contextRef, false)
        saveLessonProgress(contextRef, 0, null)
    }
}
