@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Bridge to androidx.compose.material.ripple.RippleNode (purchase2.SuspendTask kind 18 is its onAttach's collecting block).
package Y

typealias a = androidx.compose.material.ripple.RippleNode
