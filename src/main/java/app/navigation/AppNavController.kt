// Bridge: androidx.navigation NavController under the name app.callbacks.NavControllerInvoker uses.
package app.navigation

typealias AppNavController = androidx.navigation.NavController
