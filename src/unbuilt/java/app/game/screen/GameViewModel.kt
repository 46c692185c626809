package app.game.screen

/** The Arman map view model (ServiceFactory case 3 builds it from the context and the ArmanManager). */
internal typealias GameViewModel = app.ui.actions.GameViewModel
