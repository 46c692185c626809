// Bridge: Compose Dialog's DisposableEffect (kind 0): on dispose the dialog is dismissed and its composition disposed
// (DialogWrapper.disposeComposition, reached by reflection: the class is not public).
package p1

import androidx.compose.runtime.DisposableEffectResult
import app.work.privateMethod

class b_2(private val dialog: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            val wrapper = (dialog as r_2).dialog
            wrapper.dismiss()
            privateMethod(wrapper.javaClass, "disposeComposition").invoke(wrapper)
        }
    }
}
