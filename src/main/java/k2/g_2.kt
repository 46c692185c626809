// Bridge: DataStore (the store the lowered code reads data from and updates with d(transform, continuation)).
package k2

typealias g_2 = androidx.datastore.core.DataStore<Any?>
