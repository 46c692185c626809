package source

/** Where the game's values last came from (SERVER or CLIENT), under the name DashboardFetchWorker uses. */
typealias DataSource = app.datastore.serializers.GameState
