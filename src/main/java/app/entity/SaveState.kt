package app.entity

// A row's sync state (saved locally, sent, synced) under the name the game record save uses.
typealias SaveState = app.course.SyncState
