package app.shiva.core

import android.content.Context

/** Hilt's application-context provision, as ProviderSwitch case 46 calls it. */
object ContextUtils {
    @JvmStatic
    fun prepare(context: Context): Context = context
}
