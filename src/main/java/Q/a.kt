package Q

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

/** A text context menu data node (foundation's TextContextMenuDataNode, gone in 1.10), as DispatchFunction's last kind traverses it: o is its data. */
abstract class a : Modifier.Node(), TraversableNode {
    abstract val o: Any?
}
