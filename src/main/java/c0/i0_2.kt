// Bridge: c0.i0_2(value, policy) is the runtime's ParcelableSnapshotMutableState, which mutableStateOf(value, policy) makes on Android.
package c0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

fun i0_2(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
