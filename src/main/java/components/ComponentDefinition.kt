// Bridge: Firebase's Component as shared.AppHelper names it, and its constructor (private in the library, reached
// by reflection) under the same name, as the component monitor copy there calls it.
package components

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory

typealias ComponentDefinition<T> = Component<T>

fun ComponentDefinition(
    name: String?,
    providedInterfaces: Set<*>,
    dependencies: Set<*>,
    instantiationType: Int,
    type: Int,
    factory: ComponentFactory<*>,
    publishedEvents: Set<*>,
): Component<*> = Component::class.java.declaredConstructors
    .first { it.parameterTypes.size == 7 }
    .apply { isAccessible = true }
    .newInstance(name, providedInterfaces, dependencies, instantiationType, type, factory, publishedEvents) as Component<*>
