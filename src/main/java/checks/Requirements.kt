package checks

/** Kotlin's require failure under the name the lowered layouts call. */
object Requirements {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
