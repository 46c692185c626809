// Bridge: an event's changes by pointer id (androidx.collection.LongSparseArray) as PurchaseHelper's pointer dispatch
// names them.
package app.collection

typealias ChangeArray = androidx.collection.LongSparseArray<androidx.compose.ui.input.pointer.PointerInputChange>
