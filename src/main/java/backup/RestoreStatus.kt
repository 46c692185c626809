package backup

/** The end of a backup restore as the route table's kind 3 tells them apart (by order): done, failed, restart needed. */
enum class RestoreStatus { SUCCESS, FAILED, RESTART }
