// Bridges: compose ui's HitTestResult and LayoutNode (internal) under the names PurchaseHelper's pointer dispatch
// (the R8 copy of PointerInputEventProcessor.process) gives them; LayoutNode's own hitTest serves.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.node

import androidx.compose.ui.node.HitTestResult

internal typealias HitResult = HitTestResult
