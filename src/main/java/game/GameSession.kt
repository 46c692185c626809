package game

/** Written from its callers, WorkerCoroutine kinds 11 and 21: the played session a result is submitted with. */
interface GameSession
