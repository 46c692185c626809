// Bridges to androidx.compose.runtime.snapshots.StateListIterator (internal to runtime): a SnapshotStateList's iterator.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package O0

typealias r_2 = androidx.compose.runtime.snapshots.StateListIterator<Any?>
