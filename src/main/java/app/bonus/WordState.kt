/*
 * Aliases app.norsario.WordState into app.bonus without creating a new type.
 */
package app.bonus

typealias WordState = app.norsario.WordState
