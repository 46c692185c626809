package util

/** Appends [count] comma-separated `?` to [builder] (Room's appendPlaceholders). */
fun appendPlaceholders(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
