// Missing from the tree (app.ui.actions.ComposableLambda kind 5 passes one; no member is read): a plain type.
package scope

class DropDownScope
