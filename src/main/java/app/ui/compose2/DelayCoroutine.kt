/*
 * For kind 0, waits one second and returns Unit; any other kind returns whether value is positive.
 */
package app.ui.compose2

import kotlinx.coroutines.delay

class DelayCoroutine(
    val kind: Int
): suspend (Int) -> Any {

    override suspend fun invoke(value: Int): Any {
        when (kind) {
            0 -> {
                delay(1000L)
                return Unit
            }
            else -> return value > 0
        }
    }
}
