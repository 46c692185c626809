// The DAO of the CalendarItem table, under the name LevelObserverJob kind 18 uses.
package app.database

typealias CalendarItemDao = app.data.ProfileDao
