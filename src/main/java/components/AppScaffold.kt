// The screen scaffold holder under the package app.compose.ui.ScreenScaffold imports.
package components

typealias AppScaffold = scaffoldui.AppScaffold
