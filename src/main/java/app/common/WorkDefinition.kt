package app.common

/** MultiCaseCoroutine case 18's name for a WorkManager request's spec (its constraints are set on it). */
typealias WorkDefinition = androidx.work.impl.model.WorkSpec
