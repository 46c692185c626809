// The scaffold top-bar lambda under the package app.compose.ui.ScreenScaffold imports.
package lambdas

typealias NavLambda = callbacks.NavLambda
