package common

import app.shiva.core.toPersianDigits

/** A message text as the app shows it: its digits in Persian (DashboardFetchWorker's achievement text). */
fun formatMessage(text: String): String = text.toPersianDigits()
