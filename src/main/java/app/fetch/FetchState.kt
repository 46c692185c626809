package app.fetch

/** Whether a course fetch is running; a failed fetch sets STOPPED. */
enum class FetchState {
    FETCHING,
    STOPPED,
}
