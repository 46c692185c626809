package actions

/** Written from its caller, WorkTaskFunction kind 12, which returns what it wraps. No body was given: the value as is. */
object ActionHelper {
    @JvmStatic fun wrap(value: Any?): Any? = value
}
