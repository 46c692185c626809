package K7

// The week days CalendarGridDrawer labels, under the name it uses.
typealias WeekDay = calendar.date.DayOfWeek
