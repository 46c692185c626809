// Bridge: DataStore's Serializer as app.adapters.StateWrapper reads it (a = defaultValue; c and b, the reads and
// writes, are in app/adapters/StateWrapperMembers.kt).
package k2

typealias C_2 = androidx.datastore.core.Serializer<Any?>
