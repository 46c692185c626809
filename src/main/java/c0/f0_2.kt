// Bridge to androidx.compose.runtime.MutableIntState (f reads, i writes its value; callers import c0.*).
package c0

import androidx.compose.runtime.MutableIntState

fun MutableIntState.f(): Int = intValue

fun MutableIntState.i(value: Int) {
    intValue = value
}
