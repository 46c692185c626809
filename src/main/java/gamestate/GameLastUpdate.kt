/*
 * Names com.melritia.shiva.model.datastore.GameLastUpdate as gamestate.GameLastUpdate, with
 * nothing added.
 */
package gamestate

typealias GameLastUpdate = com.melritia.shiva.model.datastore.GameLastUpdate
