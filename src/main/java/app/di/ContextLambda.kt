/*
 * Runs one context-bound action picked by kind and returns its result: a PlayerReleaser for the
 * context's Activity window (0), a restored navigation controller (1), or Unit after opening a URL
 * (2 to 7) or showing a toast (8 and any other kind). The type arg must have depends on kind.
 */
package app.di
import M3.*
import c0.*

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import app.coroutines.PlayerReleaser
import app.shiva.core.openUrl
import app.shiva.core.showToast
import com.melritia.shiva.R

class ContextLambda(
    val context: Context,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 returns a PlayerReleaser for the activity's window; the window is null
                // when no Activity wraps the context.
                // Unwraps the context until an Activity is found.
                var currentContext = context
                var activity: Activity? = null
                while (true) {
                    // An Activity is itself a ContextWrapper, so this check runs first; a theme
                    // wrapper around an Activity unwraps once, while a Context that is no wrapper
                    // at all ends the search with activity null.
                    if (currentContext !is ContextWrapper) break
                    if (currentContext is Activity) {
                        activity = currentContext
                        break
                    }
                    currentContext = currentContext.baseContext
                }

                val window = activity?.window
                window?.addFlags(128)

                return PlayerReleaser(window, 4)
            }
            1 -> {
                val bundle = arg as Bundle?

                val navController = G0.c_2.Q(context)
                // The library restores its own saved state (NavController.restoreState).
                navController.restoreState(bundle)
                return navController
            }
            2, 3, 4, 5, 6, 7 -> {
                // Any arg that is not a String, null included, fails this cast with a
                // ClassCastException.
                val url = arg as String
                openUrl(context, url)
                return Unit
            }
            8 -> {
                val resId = arg as Int
                showToast(context, resId)
                return Unit
            }
            else -> {
                val flag = arg as Boolean
                if (flag) showToast(context, R.string.show_toast_211)
                return Unit
            }
        }
    }
}
