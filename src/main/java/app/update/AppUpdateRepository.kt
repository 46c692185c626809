package app.update

/** HomeViewModel's name for what ServiceFactory 55 passes (DatabaseModule.provideSyncWorkerFactory). */
typealias AppUpdateRepository = reminder.TaggedHolder
