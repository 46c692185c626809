package hooks

/** Written from its implementer shared.AppHelper: something that can be shut down. */
interface ShutdownHook {
    fun shutdown()
}
