package layout

/** Written from its caller, WorkTaskFunction kind 9 (at the top of a list): the host's scroll state and its position. */
interface ScrollHost {
    val state: State

    interface State {
        val position: Position
    }

    interface Position {
        fun index(): Int
    }
}
