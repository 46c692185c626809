// Bridge: the library-private members the route table's library kinds read, under the letters the code uses, reached
// by java reflection as the compiler cannot call them: CompositionImpl (kind 6: A recordWriteOf), Recomposer (kind 7: b stateLock, d closeCause, t _state and its
// n = set), MutableScatterSet.a (kind 6: add), accompanist's MutablePermissionState (kinds 21/22: b() the permission's
// status now, d the status state, e the launcher) and Transition.j (the last kind: the child transitions).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
package app.shiva.navigation

import app.work.privateFieldValue

import androidx.activity.result.ActivityResultLauncher
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import com.google.accompanist.permissions.MutablePermissionState
import kotlinx.coroutines.flow.MutableStateFlow

internal fun CompositionImpl.A(value: Any?) = recordWriteOf(value as Any)

internal val Recomposer.b: Any get() = privateFieldValue(Recomposer::class.java, "stateLock")

internal var Recomposer.d: Throwable?
    get() = privateFieldValue(Recomposer::class.java, "closeCause")
    set(value) = Recomposer::class.java.getDeclaredField("closeCause").apply { isAccessible = true }.set(this, value)

internal val Recomposer.t: MutableStateFlow<Recomposer.State> get() = privateFieldValue(Recomposer::class.java, "_state")

/** Recomposer's runner job (c) and its parked work continuation (q_3), as app.billing.DispatchLambda kind 26 reads them. */
internal val Recomposer.c: kotlinx.coroutines.Job? get() = privateFieldValue(Recomposer::class.java, "runnerJob")

internal var Recomposer.q_3: Any?
    get() = privateFieldValue(Recomposer::class.java, "workContinuation")
    set(value) = Recomposer::class.java.getDeclaredField("workContinuation").apply { isAccessible = true }.set(this, value)

/** StateFlow's updateState(expected, new) with no expected value: the new value is set. */
internal fun <T> MutableStateFlow<T>.n(expected: Any?, value: T) {
    this.value = value
}

internal fun <E> MutableScatterSet<E>.a(element: E) = add(element)

internal fun MutablePermissionState.b(): Any =
    MutablePermissionState::class.java.getDeclaredMethod("getPermissionStatus").apply { isAccessible = true }.invoke(this)!!

internal val MutablePermissionState.d: MutableState<Any?> get() = privateFieldValue(MutablePermissionState::class.java, "status\$delegate")

internal var MutablePermissionState.e: ActivityResultLauncher<*>?
    get() = privateFieldValue(MutablePermissionState::class.java, "launcher")
    set(value) = MutablePermissionState::class.java.getDeclaredField("launcher").apply { isAccessible = true }.set(this, value)

internal val Transition<*>.j: MutableList<Transition<*>> get() = privateFieldValue(Transition::class.java, "_transitions")
