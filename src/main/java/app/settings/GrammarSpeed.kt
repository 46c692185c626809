/*
 * Exposes app.model.GrammarSpeed in app.settings; the alias adds no behaviour of its own.
 */
package app.settings

typealias GrammarSpeed = app.model.GrammarSpeed
