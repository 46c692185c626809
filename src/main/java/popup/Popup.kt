package popup

/**
 * Missing from the tree, written from its caller (app.ui.actions.ActionLambda kind 1, which hides a screen's popup):
 * the popup a screen shows. Only the entry the caller names.
 */
enum class Popup { Hidden }
