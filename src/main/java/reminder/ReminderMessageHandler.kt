package reminder

/** WorkerCoroutine kind 18's handler of the editor's save message. */
typealias ReminderMessageHandler = (ReminderMessage) -> Unit
