// Kotlin's require failure (IllegalArgumentException with the message) for Java callers.
package checks

object Preconditions {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
