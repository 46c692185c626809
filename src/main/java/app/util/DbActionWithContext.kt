package app.util

import android.content.Context
import app.database.actions.DbActionFunction
import java.lang.ref.WeakReference

/** runWithContext for a database action that runs on the Context (ArmanManager passes DbActionFunction kind 14). */
suspend fun runWithContext(contextRef: WeakReference<Context>, action: DbActionFunction) =
    runWithContext(contextRef) { action.onContext(it) }
