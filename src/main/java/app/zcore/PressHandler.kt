// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 20): a press handler kept with a state.
package app.zcore

class PressHandler
