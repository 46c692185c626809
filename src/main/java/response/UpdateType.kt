package response

/** The content kinds a dashboard update code names (DashboardFetchWorker). */
enum class UpdateType { COURSE, DICTATION, STORY, SPEAKING, GAME }
