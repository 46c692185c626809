package models

/** A chat content's save state (SAVED_LOCALLY, SEND_ERROR ...) under the name MultiCaseSuspendLambda cases 7 and 8 use. */
typealias ChatContentStatus = app.course.SyncState
