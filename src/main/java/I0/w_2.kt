@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package I0

/** material-ripple's StateLayer (library internal) under the R8 name purchase2.SuspendTask kind 19 uses. */
typealias w_2 = androidx.compose.material.ripple.StateLayer
