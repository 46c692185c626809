// Bridge to the node-factory type of an inlined Layout (ComposeUiNode.Constructor).
package O0

typealias i_2 = () -> Any
