package app.tasks

/**
 * The dictation SuspendTask's name (kinds 4 and 6: SettingTask(task, null, 20), the messaging token's settings
 * update, and SettingTask(context, null, 21), the retention schedule) for the settings steps class with those kinds:
 * ShivaSuspendLambda(captured, value, kind). Waits beside it in unbuilt.
 */
internal typealias SettingTask = app.challenge.ui.ShivaSuspendLambda
