// A game screen's callback with whether a file is downloading (app.ui.compose.LambdaDispatcher kind 28).
package app.game

typealias GameCallback = Function1<Boolean, Unit>
