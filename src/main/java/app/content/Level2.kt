/*
 * Level2 here is ArmanContent.Level2 itself, reached through a typealias.
 */
package app.content

typealias Level2 = ArmanContent.Level2
