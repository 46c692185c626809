// Bridge: DataStore's CorruptionException as helper.AppHelper and app.adapters.StateWrapper name it.
package k2

typealias b_2 = androidx.datastore.core.CorruptionException
