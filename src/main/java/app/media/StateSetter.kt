/*
 * Acts as a one-argument callback that writes into a MutableState, with kind choosing how the
 * argument is cast or changed before the write. Most kinds cast the argument and store it as it
 * is, so an argument of the wrong type throws ClassCastException. Several kinds take
 * LayoutCoordinates and store a value built from a long read from them. Kind 6 does not write at
 * all: it calls the function the state already holds. Writing through MutableState is what lets
 * composables that read the state see the new value.
 */
package app.media
import c0.*

import androidx.compose.ui.layout.LayoutCoordinates
import U.h
import app.download.DownloadProgress
import app.course.ReminderAction
import snackbar.SnackBarStatus
import filters.Topic
import app.ui6.SnackBarMessage
import androidx.compose.runtime.MutableState
import l1.l_2
import androidx.compose.ui.focus.FocusState

/**
 * Updates [state] from the argument, or passes the argument to the callback [state] holds;
 * [kind] selects the action.
 */
class StateSetter(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> state.value = value as DownloadProgress
            1 -> state.value = value as l_2
            2 -> {
                val rawBits = (value as LayoutCoordinates)
                val m0 = rawBits.l()
                state.value = l_2(m0)
            }
            3 -> state.value = value as Topic
            4 -> {
                val timerState = value as h
                state.value = (if (timerState.c) timerState.b else timerState.a)
            }
            5 -> {
                val list = value as List<*>
                state?.value = list
            }
            // The state must already hold a function taking v0.a; the argument is passed to it and
            // the state is left unchanged.
            6 -> (state.value as (v0.a) -> Unit)(value as v0.a)
            7 -> state.value = value as ReminderAction
            8 -> state.value = value as ReminderAction
            9 -> state.value = value as DownloadProgress
            10 -> state.value = value as LayoutCoordinates
            11 -> state.value = value as LayoutCoordinates
            12 -> state.value = value as Boolean
            13 -> {
                val rawBits = (value as LayoutCoordinates)
                // Keeps only the low 32 bits of the long from l() and treats them as an integer,
                // not as float bits.
                val minFloatBits = (rawBits.l() and 0xffffffffL).toInt()
                // Example: low bits of 300 give 300 / -3f = -100.0f.
                val offsetY = minFloatBits / -3f
                // Packs the raw bits of 0f into the high half and the raw float bits of offsetY
                // into the low half of one long.
                val bits = (0.toFloat().toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                state.value = v0.a(bits)
            }
            14 -> state.value = value as LayoutCoordinates
            15 -> state.value = value as SnackBarMessage
            16 -> {
                val rawBits = (value as LayoutCoordinates)
                val m0 = rawBits.N(0L)
                state.value = v0.a(m0)
            }
            17 -> {
                val rawBits = (value as LayoutCoordinates)
                val m0 = rawBits.N(0L)
                state.value = v0.a(m0)
            }
            18 -> state.value = value as Boolean
            19 -> {
                val rawBits = (value as LayoutCoordinates)
                val m0 = rawBits.l()
                state.value = l_2(m0)
            }
            20 -> {
                val rawBits = (value as LayoutCoordinates)
                val m0 = rawBits.d(0L)
                state.value = v0.a(m0)
            }
            21 -> state.value = value as Boolean
            // Stores only whether focus is held, not the whole FocusState.
            22 -> state.value = (value as FocusState).isFocused
            23 -> {
                val rawBits = (value as LayoutCoordinates)
                val m0 = rawBits.l()
                state.value = l_2(m0)
            }
            // The argument is ignored; every call sets the state to true.
            24 -> state.value = true
            25 -> state.value = value as SnackBarStatus
            26 -> state.value = value as Boolean
            27 -> state.value = value as Boolean
            28 -> state.value = value as Boolean
            else -> state.value = value as Boolean
        }
    }
}
