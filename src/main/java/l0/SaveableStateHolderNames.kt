// Bridges to androidx.compose.runtime.saveable.SaveableStateHolderImpl (library-internal) and its private state, as the
// R8-merged copy of its provider's DisposableEffect (ui8.ComposeLambda kind 3) reads them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package l0

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.work.privateField

internal typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolderImpl

/** registries: the registry of each key now provided (containsKey and set under their R8 names). */
internal val c_2.b: Registries
    get() = Registries(privateField(javaClass, "registries").get(this) as MutableScatterMap<Any, SaveableStateRegistry>)

internal class Registries(private val map: MutableScatterMap<Any, SaveableStateRegistry>) {
    fun b(key: Any?): Boolean = map.containsKey(key!!)
    fun m(key: Any?, registry: Any?) = map.set(key!!, registry as SaveableStateRegistry)
}

/** savedStates: the saved state of each key not provided now. */
internal val c_2.a_5: MutableMap<Any, Any?>
    get() = privateField(javaClass, "savedStates").get(this) as MutableMap<Any, Any?>
