// Bridge to androidx.room.DatabaseConfiguration.
package Z3

typealias a = androidx.room.DatabaseConfiguration
