package app.home2

/** HomeViewModel's name for its collectors 0-2 (ReloadSettingsJob kinds 0-2). */
typealias HomeStateCoroutine = ReloadSettingsJob
