package v8

/** What LeitnerReminderWorker shows: how many cards are due today and one of their words. */
data class LeitnerReminderNotification(val todayMustReadCount: Int, val randomWord: String)
