package app.chat

/** A step run after a background sync was queued (StartupSyncTask.syncUserInfo's onSynced). */
typealias SuspendAction = suspend () -> Unit
