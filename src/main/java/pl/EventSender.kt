package pl

/** Sends the campaign events recorded on the device; true when the server took them all. */
interface EventSender {
    suspend fun send(): Boolean
}
