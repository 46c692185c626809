// Bridge to androidx.compose.runtime.MutableFloatState (f reads, i writes its value; callers import c0.*).
package c0

import androidx.compose.runtime.MutableFloatState

fun MutableFloatState.f(): Float = floatValue

fun MutableFloatState.i(value: Float) {
    floatValue = value
}
