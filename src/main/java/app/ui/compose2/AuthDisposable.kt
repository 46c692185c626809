/*
 * Cleans up after a disposable effect leaves composition, with kind choosing which of four
 * cleanups runs on the three untyped captures. Kind 0 unregisters a broadcast receiver, kind 1
 * completes a dialog entry's transition and drops it from a state list, kind 2 detaches a saveable
 * state registry from its holder, and any other kind removes a key from a visible list and the
 * transition scope's size map.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose2

import app.work.privateFieldValue

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.compose.DialogNavigator
import kotlin.jvm.internal.Ref

class AuthDisposable(
    val subject: Any?,
    val argument: Any?,
    val registry: Any?,
    val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // The flag guards unregistering, so a receiver that was never registered is left
            // alone; an exception from unregisterReceiver is printed and dispose still returns.
            0 -> if ((subject as Ref.BooleanRef).element) {
                try {
                    (argument as Context).unregisterReceiver(registry as BroadcastReceiver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val navigator = subject as DialogNavigator
                val entry = argument as NavBackStackEntry
                navigator.onTransitionComplete(entry)
                (registry as SnapshotStateList<NavBackStackEntry>).remove(entry)
            }
            2 -> {
                val holder = subject as SaveableStateHolderImpl
                // Both maps are read by field name through privateFieldValue.
                val registries = holder.privateFieldValue<androidx.collection.MutableScatterMap<Any, SaveableStateRegistry>>(holder.javaClass, "registries")
                val key = argument as Any
                val removed = registries.remove(key)
                val stateRegistry = registry as SaveableStateRegistry
                // State is saved only when the instance removed for the key is this same registry;
                // an empty saved map deletes the key's entry rather than storing an empty one.
                if (removed === stateRegistry) {
                    val savedStates = holder.privateFieldValue<MutableMap<Any, Map<String, List<Any?>>>>(holder.javaClass, "savedStates")
                    val map = stateRegistry.performSave()
                    if (map.isEmpty()) {
                        savedStates.remove(key)
                    } else {
                        savedStates.put(key, map)
                    }
                }
            }
            else -> {
                val visible = subject as SnapshotStateList<Any?>
                val key = argument
                visible.remove(key)
                (registry as AnimatedContentTransitionScopeImpl<Any?>).targetSizeMap.remove(key)
            }
        }
    }
}
