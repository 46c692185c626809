// Bridge to androidx.compose.material.ripple.StateLayer (the ripple's hover/focus/drag layer; library-internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package I0

internal typealias w_2 = androidx.compose.material.ripple.StateLayer
