// Bridge to androidx.navigation: the back-stack entry under the name DialogContent uses.
package navhost

import androidx.navigation.NavBackStackEntry

typealias BackStackEntry = NavBackStackEntry
