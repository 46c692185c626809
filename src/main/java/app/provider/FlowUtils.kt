package app.provider

import android.content.Context
import dagger.hilt.EntryPoints
import java.lang.ref.WeakReference

object FlowUtils {
    @JvmStatic fun <T> getEntryPoint(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)

    /** Runs [callback] while the context is still there. */
    @JvmStatic suspend fun runWithContext(contextRef: WeakReference<Context>, callback: suspend () -> Unit) {
        if (contextRef.get() != null) callback()
    }
}
