/*
 * Aliases season.Season into app.bonus; both names denote the same type.
 */
package app.bonus

typealias Season = season.Season
