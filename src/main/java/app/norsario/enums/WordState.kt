/*
 * Points app.norsario.enums.WordState at the app.norsario.WordState enum itself.
 */
package app.norsario.enums

typealias WordState = app.norsario.WordState
