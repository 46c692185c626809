package presets

/** Written from its caller, WorkTaskFunction kind 5: a store whose handler is triggered. */
interface ProfileStore {
    val handler: Handler

    interface Handler {
        fun trigger()
    }
}
