// Bridges to androidx.navigation.NavBackStackEntry's members under their R8 names.
package M3

import androidx.navigation.NavBackStackEntry

/** The entry's id, as the back-stack trackers compare it. */
val NavBackStackEntry.f: String get() = id

/** `entry.h.a()`: the entry's arguments (h is its internal impl, a() its arguments). */
val NavBackStackEntry.h: NavBackStackEntry get() = this
fun NavBackStackEntry.a(): android.os.Bundle? = arguments
