// Bridge to IntrinsicWidthHeight (ui layout internal enum: Width, Height).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package O0

typealias o0 = androidx.compose.ui.layout.IntrinsicWidthHeight
