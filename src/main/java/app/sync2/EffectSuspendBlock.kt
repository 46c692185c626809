// Missing from the tree, written from its caller (the Dialog copy in app.shiva.chat, kind 15): the LaunchedEffect
// block that shows the dialog once it is composed. It does not suspend.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.sync2

import androidx.compose.ui.window.DialogWrapper

class EffectSuspendBlock(private val target: Any?, private val captured: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (target as DialogWrapper).show()
        return Unit
    }
}
