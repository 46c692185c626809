/*
 * Gives app.data DAO types the names their callers use in this package.
 */
package dao

typealias CupponDao = app.data.BookmarkDao
typealias TransactionDao = app.data.TransactionQueries
typealias GameMissionDao = app.data.DownloadDao
typealias ChatTopicsDao = app.data.QuizDao
