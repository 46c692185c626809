// Bridge to androidx.compose.ui.node.NodeCoordinator (internal to Compose UI: a layout node's coordinator, as the
// lowered bring-into-view and bounds kinds cast it).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package O0

typealias l0_2 = androidx.compose.ui.node.NodeCoordinator
