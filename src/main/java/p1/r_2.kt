// Bridge to androidx.compose.ui.window.DialogWrapper, the platform dialog Compose's Dialog shows.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package p1

typealias r_2 = androidx.compose.ui.window.DialogWrapper
