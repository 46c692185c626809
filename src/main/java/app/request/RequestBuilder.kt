package app.request

/** MultiCaseCoroutine case 18's name for a WorkManager request builder. */
typealias RequestBuilder = androidx.work.WorkRequest.Builder<*, *>
