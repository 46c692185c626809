// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 18): the event handed with a context action.
package app.event

class ChangeEvent
