package app.shiva.core

/** The remaining time of an offer's countdown as OfferCountDownTimer shows it, split into its parts. */
data class DictationDashboardSection(val days: Long, val hours: Long, val minutes: Long, val seconds: Long)

/** Splits a remaining time in milliseconds into days, hours, minutes and seconds (ProgressCountDownTimer's ticks). */
fun splitDuration(millis: Long): DictationDashboardSection {
    val totalSeconds = millis / 1000
    return DictationDashboardSection(totalSeconds / 86400, totalSeconds / 3600 % 24, totalSeconds / 60 % 60, totalSeconds % 60)
}
