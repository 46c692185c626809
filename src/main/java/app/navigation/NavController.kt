// Bridge: androidx.navigation NavController under the name the app.navigation callers import.
package app.navigation

typealias NavController = androidx.navigation.NavController
