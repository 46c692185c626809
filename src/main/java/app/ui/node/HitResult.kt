// Bridge: compose ui's HitTestResult (internal) under the name PurchaseHelper's pointer dispatch
// (the R8 copy of PointerInputEventProcessor.process) gives it; LayoutNode's own hitTest serves.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.node

import androidx.compose.ui.node.HitTestResult

internal typealias HitResult = HitTestResult
