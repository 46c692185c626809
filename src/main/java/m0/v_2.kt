// Bridge: compose runtime's StateObjectImpl (app.billing.DispatchLambda kind 27 records a composition read on it).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package m0

typealias v_2 = androidx.compose.runtime.snapshots.StateObjectImpl
