// Missing from the tree, written from its callers (app.ui.compose3.SpecLambda and ComposableLambda kind 0 pass it to
// ItemRow and ItemEntry, which read no member of it).
package app.model

class ListItem
