// Missing from the tree (app.ui.actions.ComposableLambda kind 0 passes one; no member is read): a plain state type.
package popup

class PopUpState
