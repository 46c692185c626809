// Bridge: Compose Dialog's SideEffect (kind 1): the shown dialog takes the current dismiss callback, properties and
// layout direction (DialogWrapper.updateParameters, reached by reflection: the class is not public).
package Z

import app.work.privateMethod

class f_2(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val wrapper = (a as p1.r_2).dialog
        privateMethod(wrapper.javaClass, "updateParameters").invoke(wrapper, b, c, d)
        return Unit
    }
}
