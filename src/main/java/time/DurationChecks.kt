// Bridge: kotlin.time's durationAssertionsEnabled (off unless the JVM enables assertions for Duration).
package time

object DurationChecks {
    val flag: Boolean = kotlin.time.Duration::class.java.desiredAssertionStatus()
}
