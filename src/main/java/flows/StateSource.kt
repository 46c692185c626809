package flows

/** Written from its caller, WorkTaskFunction kind 12: a state read as a value. */
interface StateSource {
    fun read(): Any?
}
