package factories

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.tracing.FirebaseTrace

/**
 * Written from its caller shared.AppHelper.getComponentsWithIds (kind 0): a named component's factory wrapped so
 * its creation is traced under the component's name.
 */
class ComponentFactory(private val kind: Int, private val name: String, private val component: Component<*>) :
    com.google.firebase.components.ComponentFactory<Any?> {

    override fun create(container: ComponentContainer): Any? {
        FirebaseTrace.pushTrace(name)
        try {
            return component.factory.create(container)
        } finally {
            FirebaseTrace.popTrace()
        }
    }
}
