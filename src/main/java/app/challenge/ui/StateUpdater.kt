/*
 * Single-argument callback that either stores a typed value into one shared MutableState or, for
 * kind 10 and any unlisted kind, treats that state as a function and calls it. Each value is cast
 * to the type its kind expects, so a mismatched argument throws ClassCastException.
 */
package app.challenge.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import challenges.SpeechRelevance
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import snackbar.SnackBarStatus

// Each kind is a separate callback that writes into or calls through the captured state.
@OptIn(ExperimentalPermissionsApi::class)
class StateUpdater(
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> state.value = value as Boolean
            1 -> state.value = value as Boolean
            2 -> {
                val status = value as PermissionStatus
                Log.d("shivaaaaaa", "MicrophonePermissionGranted: $status")
                // Kinds 2, 7 and 8 store only whether the permission is granted, not the status
                // itself.
                state.value = status.isGranted
            }
            3 -> state.value = value as SpeechRelevance
            4 -> state.value = value as Boolean
            5 -> state.value = value as SnackBarStatus
            6 -> {
                // The cast checks for a Float, but the number is not used; the state is always set
                // to false.
                value as Float
                state.value = false
            }
            7 -> state.value = (value as PermissionStatus).isGranted
            8 -> state.value = (value as PermissionStatus).isGranted
            9 -> state.value = value as Offset
            10 -> {
                // Kind 10 discards the function's result and returns Unit. The fallback kind
                // returns that result converted to Float; for example, a result of 3 comes back as
                // 3.0f.
                val number = value as Float
                (state.value as Function1<Any?, Any?>).invoke(number)
            }
            else -> {
                val number = value as Float
                return ((state.value as Function1<Any?, Any?>).invoke(number) as Number).toFloat()
            }
        }
        return Unit
    }
}
