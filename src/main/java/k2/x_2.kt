// Bridge: DataStore's implementation as app.content3.SuspendBlock kind 14 (its updateData) names it: the DataStore.
package k2

typealias x_2 = androidx.datastore.core.DataStore<*>
