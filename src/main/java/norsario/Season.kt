/*
 * Gives package norsario the name Season for season.Season's type.
 */
package norsario

typealias Season = season.Season
