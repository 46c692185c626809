// Bridge: navigation's NavController as AppHelpers.ChatScreen names it.
package navigation

typealias Navigator = androidx.navigation.NavController
