package effects

/** Written from its caller, WorkTaskFunction kind 14: a target whose tap action (if any) runs on a tap. */
interface TapTarget {
    val onAction: (() -> Unit)?
}
