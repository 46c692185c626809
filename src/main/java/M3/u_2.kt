// Bridges to androidx.navigation.NavHostController (popBackStack is M3.b on NavController).
package M3

typealias u_2 = androidx.navigation.NavHostController
