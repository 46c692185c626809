// Bridge to IntrinsicMinMax (ui layout internal enum: Min, Max).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package O0

typealias n0_2 = androidx.compose.ui.layout.IntrinsicMinMax
