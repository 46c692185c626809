// The merged helper holder under the name app.ui.compose callers import.
package app.ui.compose

typealias UiHelpers = app.ui.common2.UiHelpers
