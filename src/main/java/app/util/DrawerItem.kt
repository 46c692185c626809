// Bridge: ui's SemanticsPropertyReceiver (the receiver of a semantics block) under this name, as drawer.DrawerItem.
package app.util

typealias DrawerItem = androidx.compose.ui.semantics.SemanticsPropertyReceiver
