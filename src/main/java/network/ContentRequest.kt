package network

/** Written from its caller, WorkerCoroutine kind 10: what ContentViewModel's remote fetches (no member is read). */
interface ContentRequest
