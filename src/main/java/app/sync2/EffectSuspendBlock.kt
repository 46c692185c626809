// Missing from the tree, written from its caller (the Dialog copy in app.shiva.chat, kind 15): the LaunchedEffect
// block that shows the dialog once it is composed. It does not suspend.
package app.sync2

class EffectSuspendBlock(private val target: Any?, private val captured: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (target as p1.r_2).dialog.show()
        return Unit
    }
}
