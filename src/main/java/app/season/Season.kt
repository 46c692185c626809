/*
 * Exposes season.Season in this package; the alias adds no behaviour of its own.
 */
package app.season

typealias Season = season.Season
