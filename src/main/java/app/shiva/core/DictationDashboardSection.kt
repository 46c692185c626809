package app.shiva.core

/** The remaining time of an offer's countdown as OfferCountDownTimer shows it, split into its parts. */
data class DictationDashboardSection(val days: Long, val hours: Long, val minutes: Long, val seconds: Long)
