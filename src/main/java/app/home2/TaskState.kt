package app.home2

/** Outcome of a `shivaapp://…?status=…` purchase return: successful or not. */
enum class TaskState { SUCCESSFUL, UNSUCCESSFUL }
