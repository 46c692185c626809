package app.datastore.serializers

// The serializers under the names DataStores.kt gives them.
typealias SettingsSerializer = SettingSerializer
internal typealias SentenceAnswer = SpringsAndSnakesSerializer
