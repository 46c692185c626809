/*
 * Names app.data.LadderDao LadderAndSnakeDao for callers using that name.
 */
package dao

typealias LadderAndSnakeDao = app.data.LadderDao
