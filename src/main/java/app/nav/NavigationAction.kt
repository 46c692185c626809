package app.nav

/**
 * A navigator action by kind (app.download.UiActionLambda's kinds 4 and 25 give it kinds 15 and 26, which go back):
 * the project's action of that shape, app.game.screen.NavigationActions.
 */
typealias NavigationAction = app.game.screen.NavigationActions
