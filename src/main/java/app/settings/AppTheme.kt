package app.settings

/** coroutine2.SuspendTask kind 16's name for the app's theme setting: the night mode. */
typealias AppTheme = com.melritia.shiva.model.datastore.NightMode
