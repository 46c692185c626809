/*
 * Holds one message; time defaults to creation time in epoch milliseconds.
 */
package app.course

data class Message(
    val id: Int = 0,
    val title: String,
    val description: String,
    val time: Long = System.currentTimeMillis(),
    val type: MessageType,
    val read: Boolean = false
)
