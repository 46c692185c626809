package app.chain

import calendar.model.CalendarItemInfo

/** A calendar day's midnight in milliseconds, under the name ChainRepairTask reads. */
val CalendarItemInfo.date: Long get() = midnightDateInMillisec
