// Bridge: the type of ComposeUiNode.Constructor as NodeOps serves it (O0.j_2.b).
package node

typealias NodeFactory = () -> Any
