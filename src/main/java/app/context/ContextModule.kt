package app.context

import android.content.Context

/** The Application's context, handed to the singleton graph (Hilt's application-context module). */
class ContextModule(@JvmField val context: Context) {
    /** ProviderSwitch reads the graph's context as `context.applicationContext`. */
    val applicationContext: Context get() = context.applicationContext
}
