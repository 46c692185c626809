// app.actions.ClickAction (app/ui6/ComposableContent kind 3's button action): the merged no-argument click lambda, as
// the ClickAction of app/ui/actions is (() -> Any?).
package app.actions

typealias ClickAction = () -> Any?
