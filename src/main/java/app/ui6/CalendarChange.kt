package app.ui6

/** The direction the calendar's selected date moves (ChainRepository.shiftSelectedDate). */
enum class CalendarChange { PREVIOUS, NEXT }
