/*
 * Exposes season.Season from app.norsario.enums under the same simple name.
 */
package app.norsario.enums

typealias Season = season.Season
