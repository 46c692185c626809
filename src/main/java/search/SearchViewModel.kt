package search

/** The search screen's view model (ServiceFactory case 33) under the name these callers use. */
typealias SearchViewModel = app.callbacks.SearchViewModel
