// Bridge: compose ui's InternalPointerEvent under the name PurchaseHelper's pointer dispatch gives it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.viewmodel.factory

import androidx.compose.ui.input.pointer.InternalPointerEvent

internal typealias ViewModelResult = InternalPointerEvent
