// Bridge: foundation's platform text toolbar provider (the context menu provider N3.l_2 and app.billing.DispatchLambda
// kind 2 dispose).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package R

typealias c_2 = androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
