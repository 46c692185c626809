/*
 * Aliases app.progress.ProgressStatus into progress; both names refer to one type.
 */
package progress

typealias ProgressStatus = app.progress.ProgressStatus
