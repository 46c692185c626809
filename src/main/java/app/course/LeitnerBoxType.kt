package app.course

/** The Leitner box a card list shows (the user's own cards or the app's), as WrapperLambda's selectable card names it. */
typealias LeitnerBoxType = ProfileType
