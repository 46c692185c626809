package app.menuhost

/** A context menu being built: the items and separators are added to builder in order (UiActionLambda kind 18). */
class MenuRequest(val builder: MutableList<Any>)
