package app.setup

/**
 * The dictation SuspendTask's name (kind 5, the start's settings update SetupTask(2, null, 11)) for the settings steps
 * class: SessionConfigFetcher(arity, completion, kind), whose kind 11 resets the primary settings' public
 * notification count.
 */
typealias SetupTask = app.ladder2.SessionConfigFetcher
