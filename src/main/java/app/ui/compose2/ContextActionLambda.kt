/*
 * Runs one context-bound action per invoke, chosen by kind: kind 0 shows a toast and returns Unit,
 * kinds 1 and 2 create and return the cache directory, and any other kind returns
 * ComposeComponents.createMapOptions.
 */
package app.ui.compose2

import android.content.Context
import app.ui.components.ComposeComponents
import app.util.Utils
import com.melritia.shiva.R

/**
 * Context-bound actions; [kind] selects which one runs.
 */
class ContextActionLambda(context: Context?, kind: Int) : Function0<Any?> {
    val kind: Int
    val context: Context?

    init {
        this.kind = kind
        this.context = context
    }

    /**
     * Every branch dereferences context with !!, so a null context throws on invoke. A missing
     * cacheDir throws through error, and the directory is returned whatever mkdirs reports.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                Utils.showToast(context!!, R.string.show_toast_15e)
                return Unit
            }
            1 -> {
                val file = context!!.cacheDir ?: error("cacheDir == null")
                file.mkdirs()
                return file
            }
            2 -> {
                val cacheDir = context!!.cacheDir ?: error("cacheDir == null")
                cacheDir.mkdirs()
                return cacheDir
            }
            else -> return ComposeComponents.createMapOptions(context!!)
        }
    }
}
