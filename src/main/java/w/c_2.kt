// Bridges to androidx.compose.foundation.contextmenu.ContextMenuScope (the scope a context menu's items are built in).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package w

typealias c_2 = androidx.compose.foundation.contextmenu.ContextMenuScope
