package app.db

// The Room driver connection under the name UiActionLambda's adm_task and EnhancementProgress writes (kinds 14, 15) use.
typealias DbConnection = androidx.sqlite.SQLiteConnection
