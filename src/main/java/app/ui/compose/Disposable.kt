// Written from its one caller, app.ui.compose.LambdaDispatcher: the disposable results its kinds 3 (0), 8 (1),
// 20 (2) and the last kind (5) return. Kind 0 takes the insets listener off the view after its last user; the
// others were given no body and leave their captures as they are.
package app.ui.compose

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import app.view.ViewCompatHelper
import app.view.ViewUtils

class Disposable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 0) {
            val attachState = first as AttachState
            val view = second as View
            attachState.accessCount--
            if (attachState.accessCount == 0) {
                ViewUtils.setInsetsListener(view, null)
                ViewCompatHelper.setAnimationCallback(view, null)
                view.removeOnAttachStateChangeListener(attachState.insetsListener)
            }
        }
    }
}
