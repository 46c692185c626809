package com.melritia.shiva.model.datastore.game

/** Which side changed a game value last, under the name this package's Game copy reads it by. */
typealias GameLastUpdate = com.melritia.shiva.model.datastore.GameLastUpdate
