// Bridges to androidx.navigation: the nav controller and back-stack entry under the names DialogContent uses.
package navhost

import androidx.navigation.NavBackStackEntry

typealias BackStackEntry = NavBackStackEntry
