// The merged state action under the name app.dialog.ui.SimpleDialogContent uses (kind 29 closes: its flag goes false).
package app.ui.actions

typealias StateAction = actions.StateAction
