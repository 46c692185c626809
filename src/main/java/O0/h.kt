// Bridge to the type of ComposeUiNode setters as inlined Layouts hold them.
package O0

typealias h = Any?.(Any?) -> Unit
