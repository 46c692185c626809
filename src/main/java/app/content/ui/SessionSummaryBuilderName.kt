package app.content.ui

/** The word detail view model (SF 86) under the name ServiceFactory and the word screens' lambdas give it. */
typealias SessionSummaryBuilder = WordDetailViewModel
