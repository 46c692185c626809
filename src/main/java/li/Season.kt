/*
 * Makes season.Season reachable from package li as Season, the same type.
 */
package li

typealias Season = season.Season
