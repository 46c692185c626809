/*
 * Supplies the current system time in milliseconds as a no-argument function.
 */
package app.image2

object CurrentTimeMillis : Function0<Long> {
    override fun invoke(): Long = System.currentTimeMillis()
}
