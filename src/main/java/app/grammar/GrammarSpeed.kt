package app.grammar

/** The grammar player's speed under the package app.ui8.GrammarLambda imports it from. */
typealias GrammarSpeed = app.model.GrammarSpeed
