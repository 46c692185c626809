// Missing from the tree (app.ui.actions.ComposableLambda kind 3 passes one; no member is read): a plain state type.
package uistate

class UiState
