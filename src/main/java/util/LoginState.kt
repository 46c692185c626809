package util

import android.content.Context

/** app.shiva.core.isNotLoggedIn as an extension on the (possibly collected) context. */
suspend fun Context?.isNotLoggedIn(): Boolean = app.shiva.core.isNotLoggedIn(this)
