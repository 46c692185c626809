// Bridge to androidx.compose.runtime.MutableLongState (f reads, i writes its value; callers import c0.*).
package c0

import androidx.compose.runtime.MutableLongState

typealias g0_2 = MutableLongState

fun MutableLongState.f(): Long = longValue

fun MutableLongState.i(value: Long) {
    longValue = value
}
