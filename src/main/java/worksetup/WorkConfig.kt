package worksetup

/** [util.WorkHelpers] under the name SyncSuspendLambda uses. */
typealias WorkConfig = util.WorkHelpers
