// The merged helper holder under the name app.ui.common callers import.
package app.ui.common

typealias UiHelpers = app.ui.common2.UiHelpers
