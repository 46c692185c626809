/*
 * Makes app.game.enums.StateEnum usable as StateEnum within app.board.
 */
package app.board

typealias StateEnum = app.game.enums.StateEnum
