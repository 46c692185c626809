/*
 * Lets app.game code refer to season.Season simply as Season.
 */
package app.game

typealias Season = season.Season
