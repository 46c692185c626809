package app.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Makes the shared analytics instance once (AnalyticsHolder's lock and field), as LeitnerViewModel's init asks. */
fun initContext(context: Context) {
    if (AnalyticsHolder.analytics == null) synchronized(AnalyticsHolder.lock) {
        if (AnalyticsHolder.analytics == null) AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(context)
    }
}
