package util

import android.content.Context

/** The analytics set-up (app.analytics.initContext) under the name the sync workers import. */
fun initContext(context: Context) = app.analytics.initContext(context)
