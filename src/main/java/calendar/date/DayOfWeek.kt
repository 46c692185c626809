package calendar.date

/** The days of the Persian week, Saturday first (SuspendStep maps Saturday to index 0). */
enum class DayOfWeek { SATURDAY, SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY }
