package app.startup

/** What HomeViewModel starts with at app start (dictation SuspendTask kind 5): the reminder alarm scheduler it is given. */
typealias StartupManager = reminder.TaggedHolder
