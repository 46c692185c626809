// Bridge: Compose Dialog's DisposableEffect (kind 0): on dispose the dialog is dismissed and its composition disposed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package p1

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.window.DialogWrapper

class b_2(private val dialog: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            val wrapper = dialog as DialogWrapper
            wrapper.dismiss()
            wrapper.disposeComposition()
        }
    }
}
