/*
 * Makes app.norsario.WordState reachable from package li as WordState, the same type.
 */
package li

typealias WordState = app.norsario.WordState
