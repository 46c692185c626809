// Bridge to androidx.navigation.NavController (the navigate step's holder in SwitchLambda kind 5).
package P3

typealias g_2 = androidx.navigation.NavController
