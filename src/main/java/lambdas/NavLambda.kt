// The navigation lambda app.compose.ui.SummaryLambda and ScreenScaffoldLayout name from this package: callbacks.NavLambda.
package lambdas

typealias NavLambda = callbacks.NavLambda
