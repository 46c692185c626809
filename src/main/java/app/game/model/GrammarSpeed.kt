/*
 * Makes app.model.GrammarSpeed available as GrammarSpeed under app.game.model.
 */
package app.game.model

typealias GrammarSpeed = app.model.GrammarSpeed
