// app.actions.ClickAction (app/ui6/ComposableContent kind 3's button action): the merged no-argument click lambda, as
// app.ui.actions.ClickAction is (() -> Any?).
package app.actions

typealias ClickAction = () -> Any?
