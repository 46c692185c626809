package callbacks

/** Written from its caller, WorkerCoroutine kind 11: called with the submitted result. */
typealias ResultCallback = (Any?) -> Unit
