package app.ui.actions

/** MenuActionLambda kind 3's name for the section banner's dialog action: a no-argument action. */
typealias UiActionLambda = () -> Any?
