// Bridge: Compose's SnapshotStateList (of any element) under the name UiActionLambda kind 10 uses.
package app.snapshot

typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
