// Bridge to kotlinx.coroutines.delay.
@file:JvmName("DelayBridgeKt")

package sc

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
