// Bridge to kotlinx.coroutines' Channel.Factory: b is CHANNEL_DEFAULT_CAPACITY, the size of a BUFFERED channel.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package uc

object h {
    @JvmStatic val b: Int get() = kotlinx.coroutines.channels.Channel.CHANNEL_DEFAULT_CAPACITY
}
