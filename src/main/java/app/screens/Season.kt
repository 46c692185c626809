/*
 * Exposes season.Season under the app.screens package.
 */
package app.screens

typealias Season = season.Season
