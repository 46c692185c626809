// Bridges to androidx.navigation.NavBackStackEntry.
package M3

typealias d_2 = androidx.navigation.NavBackStackEntry

/** The entry's id, as the back-stack trackers compare it. */
val d_2.f: String get() = id
