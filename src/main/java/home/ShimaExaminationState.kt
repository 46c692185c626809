package home

/** The home screen's examination step, the states WorkerCoroutine's home action (kind 23) routes on. */
enum class ShimaExaminationState {
    MAIN_MENU,
    TEXT_SELECTION,
    WORDS_COLLECTING,
    ACTION_SELECTION,
    PURCHASE_DIALOG,
    TASK_SELECTION,
    LEITNER_REVIEW,
}
