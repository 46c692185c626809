package app.tasks

/** The Vosk model loader's running load (its loadJob field): a coroutine job. */
typealias LoadTask = kotlinx.coroutines.Job
