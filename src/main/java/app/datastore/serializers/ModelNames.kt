package app.datastore.serializers

// Model field types under the names the serializers use.
typealias GameState = com.melritia.shiva.model.datastore.GameLastUpdate
typealias NightMode = com.melritia.shiva.model.datastore.NightMode
