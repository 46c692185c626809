package group

/** Whether every course of a group is finished. */
enum class GroupStatus {
    NOT_FINISHED,
    FINISHED
}
