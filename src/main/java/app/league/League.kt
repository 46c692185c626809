/*
 * Exposes app.sync.League in the app.league package as League.
 */
package app.league

typealias League = app.sync.League
