package app.di

import M3.*
import c0.*
import M3.e_2
import X8.O0_2
import X8.T0_2
import android.content.Context
import android.os.Bundle

// The library code ContextLambda's kind 1 held as an inlined copy (navigation-compose's NavControllerSaver restoring
// a nav controller from its saved bundle), kept here unchanged (GUIDE: library internals are never built); kind 1
// now calls the library's own restore lambda.
private abstract class ContextLambdaLibraryCopies {
    abstract val context: Context

    fun kind1(arg: Any?): Any? {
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
}
