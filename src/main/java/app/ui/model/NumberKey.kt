// Missing from the tree, written from its callers (app.ui.compose2.NumberCallbackHandler hands it to
// ComposeComponents.stateSwitch and numberKeyItem, and back to the callback; no member of it is read).
package app.ui.model

class NumberKey
