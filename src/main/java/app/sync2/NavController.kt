// Bridge: androidx.navigation NavController under the name the app.sync2 callers import.
package app.sync2

typealias NavController = androidx.navigation.NavController
