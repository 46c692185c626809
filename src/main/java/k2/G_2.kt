package k2

/**
 * DataStore's read state (androidx.datastore.core.State, internal to the library) under the names the copied
 * DataStore internals and MappingCollector kind 2 switch on: d_2 holds data, A_2 the error that ended the store.
 */
sealed class G_2

class d_2(@JvmField val b: Any?) : G_2()

class A_2(@JvmField val b: Throwable) : G_2()

class H_2(@JvmField val b: Throwable) : G_2()

object y_2 : G_2()
