// The calendar's repository (its selection and calendar items), under the name LevelObserverJob kind 18 uses.
package app.chain

typealias CalendarRepository = ChainRepository
