package K

import androidx.compose.runtime.DisposableEffectResult

/** The core text field's input effect result (SwitchLambda kind 4): disposing does nothing, as in the library. */
class E_2 : DisposableEffectResult {
    override fun dispose() {}
}
