// Bridges to androidx.navigation.NavBackStackEntry.
package M3

typealias d_2 = androidx.navigation.NavBackStackEntry

/** The entry's id, as the back-stack trackers compare it. */
val d_2.f: String get() = id

/** `entry.h.a()`: the entry's arguments (h is its internal impl, a() its arguments). */
val d_2.h: d_2 get() = this
fun d_2.a(): android.os.Bundle? = arguments
