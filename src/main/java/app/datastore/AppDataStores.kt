package app.datastore

/** NotificationHandler's name for the settings holder HomeViewModel passes it. */
typealias AppDataStores = settings.AppSettingsStore
