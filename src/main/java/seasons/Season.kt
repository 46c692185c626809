/*
 * Gives the season.Season enum a second name in the seasons package.
 */
package seasons

typealias Season = season.Season
