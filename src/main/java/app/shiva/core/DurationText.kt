package app.shiva.core

/** A duration in seconds as minutes and seconds, e.g. 75 gives "1:15" (the chat's completed row, ChatContinuation). */
fun formatDuration(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)
