package app.di
import M3.*
import c0.*

import M3.e_2
import X8.O0_2
import X8.T0_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import app.coroutines.PlayerReleaser
import app.shiva.core.openUrl
import app.shiva.core.showToast
import c0.J_2
import com.melritia.shiva.MainActivity

class ContextLambda(
    val context: Context,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 returns a PlayerReleaser for the activity's window; the window is null
                // when no Activity wraps the context.
                val effectScope = arg as J_2
                val defaultIndex = MainActivity.defaultIndex
                // Unwraps the context until an Activity is found.
                var currentContext = context
                var activity: Activity? = null
                while (true) {
                    // The walk stops at the first context that is not a ContextWrapper, so
                    // activity can stay null.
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
                // Kind 1 restores navigation controller state from a saved bundle; a null bundle
                // restores nothing.
                val bundle = arg as Bundle?

                val navController = G0.c_2.Q(context)
                // The class loader is set before any parcelable is read from the bundle.
                bundle?.classLoader = navController.a.classLoader
                val holder = navController.b
                val lifecycle = holder.m
                if (bundle != null) {
                    holder.d = if (bundle.containsKey("android-support-nav:controller:navigatorState"))
                        O0_2.O(bundle, "android-support-nav:controller:navigatorState") else null

                    holder.e = if (bundle.containsKey("android-support-nav:controller:backStack"))
                        O0_2.P(bundle, "android-support-nav:controller:backStack").toTypedArray() else null

                    // Old saved back stacks are cleared only when a bundle is present, so a null
                    // bundle keeps them.
                    lifecycle.clear()
                    // Both lists must be present. Each id is read at the same position as its
                    // destination id, and an empty id is stored as null.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: T0_2.K("android-support-nav:controller:backStackDestIds")
                        val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: T0_2.K("android-support-nav:controller:backStackIds")
                        var i = 0
                        for (destId in backStackDestIds) {
                            holder.l[destId] = if (backStackIds[i++] != "") backStackIds[i - 1] else null
                        }
                    }

                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val backStackStateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: T0_2.K("android-support-nav:controller:backStackStates")

                        for (id in backStackStateIds) {
                            // A state id with no matching key is skipped instead of restored as
                            // empty.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:$id")) {
                                val restoredParcelables = O0_2.P(bundle, "android-support-nav:controller:backStackStates:$id")
                                val backQueue = ArrayDeque<e_2>(restoredParcelables.size)

                                for (parcelable in restoredParcelables) {
                                    backQueue.addLast(e_2(parcelable as Bundle))
                                }

                                lifecycle[id] = backQueue
                            }
                        }
                    }
                }
                if (bundle != null) {
                    val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // An absent key reads false with the first default and true with the second,
                    // giving null and then false. The result is the stored flag, or false when it
                    // is missing.
                    navController.e = (if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else deepLinkHandled) ?: false
                }
                return navController
            }
            // Kinds 2 to 7 all open the given URL.
            2, 3, 4, 5, 6, 7 -> {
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
                // The toast shows only when the flag is true.
                if (flag) showToast(context, 2131886609)
                return Unit
            }
        }
    }
}
