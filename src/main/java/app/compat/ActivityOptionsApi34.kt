package app.compat

import android.app.ActivityOptions
import androidx.annotation.RequiresApi

/** ActivityOptions members of API 34. */
@RequiresApi(34)
object ActivityOptionsApi34 {
    /** The options with background activity starts allowed for the pending intent they go with. */
    @JvmStatic
    fun allowBackgroundActivityStart(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
