package app.challenge

/** A countdown that ends at [endTime] (epoch milliseconds). */
data class TimerState(val endTime: Long)
