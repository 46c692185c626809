// Bridge: the type of ComposeUiNode's setters as NodeOps serves them (O0.j_2.d..g).
package node

typealias NodeSetter = Any?.(Any?) -> Unit
