package P8

// Which side last changed the game data, as the ladders sync pushes it.
typealias Side = com.melritia.shiva.model.datastore.GameLastUpdate
