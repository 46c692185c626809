package app.clock

/**
 * An R8-merged class that holds only its kind; ServiceFactory 55 hands kind 29 to HomeViewModel as its `clock`, which
 * reads nothing from it. (Other kinds of the merged name are other things: b6.ClockProvider(6) is a PagingConfig,
 * clock.ClockProvider(19) NamedLock's monitor.)
 */
class ClockProvider(@JvmField val kind: Int)
