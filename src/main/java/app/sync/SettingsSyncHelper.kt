package app.sync

/** HomeViewModel's name for the start-up sync steps (SettingsSyncHelper(2) is StartupSyncTask(2)). */
typealias SettingsSyncHelper = app.sync3.StartupSyncTask
