package app.gems

/** The gem exchange view model (ServiceFactory case 27) under the name SuspendTask cases 20-21 use. */
typealias GemExchangeViewModel = app.board.GameViewModel
