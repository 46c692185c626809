/*
 * Gives app.data.LadderDao a second name, SnakeDao, in the w8 package.
 */
package w8

typealias SnakeDao = app.data.LadderDao
