/*
 * Gives app.data.LadderDao the further name SnakeDao in this package.
 */
package data

typealias SnakeDao = app.data.LadderDao
