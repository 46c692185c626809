package O0

/** A node that ancestors/descendants are traversed by key (BooleanResultFunction's traversal cases). */
typealias I0_2 = androidx.compose.ui.node.TraversableNode
