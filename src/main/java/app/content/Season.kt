/*
 * Season here is ArmanContent.Season itself, reached through a typealias.
 */
package app.content

typealias Season = ArmanContent.Season
