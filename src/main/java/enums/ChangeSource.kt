package enums

// Which side last changed the game data, as the ladders fetch records it.
typealias ChangeSource = com.melritia.shiva.model.datastore.GameLastUpdate
