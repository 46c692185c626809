package routes

/** Written from its caller, WorkTaskFunction kind 18: a holder whose service the kind returns. */
interface ServiceHolder {
    val service: Any?
}
