// Bridge: navigation's NavDeepLink under its R8 name (app.di.TextSupplier kind 1 makes one from a URI pattern).
package M3

typealias o_2 = androidx.navigation.NavDeepLink
