/*
 * Makes season.Season reachable under app.shiva.models as Season.
 */
package app.shiva.models

typealias Season = season.Season
