/*
 * Gives app.sync.LeagueTab the name LeaderBoardTab in the api package; values pass between the two
 * names unchanged.
 */
package api

typealias LeaderBoardTab = app.sync.LeagueTab
