// Bridge: material3's DrawerValue (Closed, Open) under the name UiActionLambda kind 21 reads.
package app.drawer

typealias DrawerPosition = androidx.compose.material3.DrawerValue
