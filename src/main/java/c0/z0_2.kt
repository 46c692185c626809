// Bridge to androidx.compose.runtime.RememberObserverHolder (internal to the runtime: a remembered observer as the slot
// table keeps it; app.download.UiActionLambda reads its observer as `a`: app.download.RememberObserverNames).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package c0

internal typealias z0_2 = androidx.compose.runtime.RememberObserverHolder
