package app.shiva.core

import java.util.Locale

/** A byte count as the downloads list shows it: bytes, KB, MB or GB with one decimal (e.g. 1536 -> "1.5 KB"). */
fun formatBytes(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    val units = listOf("KB", "MB", "GB")
    var value = bytes / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}
