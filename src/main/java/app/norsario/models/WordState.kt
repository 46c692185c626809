/*
 * Lets app.norsario.models code use app.norsario.WordState by its plain name.
 */
package app.norsario.models

typealias WordState = app.norsario.WordState
