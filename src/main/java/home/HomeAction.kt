package home

/** Written from its caller, WorkerCoroutine kind 23: a home action and the examination state it was taken in. */
interface HomeAction {
    val state: ShimaExaminationState
}
