// Bridge: navigation's NavViewModelStoreProvider as shared.AppHelper imports it.
package navigation

typealias NavStore = androidx.navigation.NavViewModelStoreProvider
