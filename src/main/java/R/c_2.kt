@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Bridge: foundation's BasicTextContextMenuProvider (the text context menu's provider) under its R8 name.
package R

typealias c_2 = androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
