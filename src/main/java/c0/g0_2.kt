// Bridge to androidx.compose.runtime.MutableLongState (f reads, i writes its value; callers import c0.*).
package c0

import androidx.compose.runtime.MutableLongState

fun MutableLongState.f(): Long = longValue

fun MutableLongState.i(value: Long) {
    longValue = value
}
