// Bridge to androidx.compose.runtime.snapshots.SnapshotStateList.
package m0

typealias o_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
